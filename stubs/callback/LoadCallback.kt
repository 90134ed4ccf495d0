package callback

import com.google.android.gms.internal.ads.wq

/** Stand-in for the ad library's native-ad callback under another name (not served here); never called. */
abstract class LoadCallback {
    open fun onEvent() {}
    open fun setCallback(callback: wq) {}
    open fun clear() {}
}
