package callback

import com.google.android.gms.internal.ads.wq

/** Stand-in for the ad library's native-ad callback (not served here); no ad loads, so nothing calls it. */
abstract class AdTask {
    open fun populateNativeAd(ad: wq) {}
    open fun clearCachedAd() {}
    open fun clearAdContainer() {}
}
