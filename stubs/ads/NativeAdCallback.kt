package ads

import com.google.android.gms.internal.ads.wq

/** Stand-in for the ad library's native-ad callback under another name (not served here); never called. */
abstract class NativeAdCallback {
    open fun onNativeAdLoaded(nativeAd: wq) {}
    open fun clearAd() {}
}
