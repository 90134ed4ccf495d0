/*
 * One process-wide holder. Screens and ad callbacks park loaded ads, callbacks and the times of
 * recent shows here. @JvmField makes each property a plain static field that Java code reads
 * directly. Nothing here synchronizes access. A value stays until a caller overwrites or clears
 * it, or the process ends.
 */
package ads

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.wq

/** The native ads each screen keeps once loaded, the ad callbacks, and when an interstitial last showed. */
object AdStateHolder {
    @JvmField var preloadedAd: Any? = null
    @JvmField var currentAd: Any? = null
    @JvmField var homeNativeAd: Any? = null
    @JvmField var nativeHomeAd: Any? = null
    @JvmField var nativeLanguageAd: Any? = null
    @JvmField var nativeAd: NativeAd? = null
    @JvmField var nativeResult: Any? = null
    @JvmField var nativeAdHeart: Any? = null
    @JvmField var nativeAdAll: Any? = null
    @JvmField var languageAd: Any? = null
    @JvmField var languageResult: Any? = null
    @JvmField var languageResult3: Any? = null
    @JvmField var resultBloodPressureAd: Any? = null
    @JvmField var resultBloodSugarAd: Any? = null
    @JvmField var resultHeartRateAd: Any? = null
    @JvmField var addHeartRateAd: Any? = null
    @JvmField var addBloodPressureAd: Any? = null
    @JvmField var addBloodSugarAd: Any? = null
    @JvmField var lorvoViaAd: Any? = null
    @JvmField var callback: wq? = null
    @JvmField var rewardCallback: wq? = null
    @JvmField var appOpenCallback: wq? = null
    /**
     * All three times stay 0 until a caller records a show.
     */
    @JvmField var lastInterShownAt: Long = 0
    @JvmField var lastInterTime: Long = 0
    @JvmField var lastAdShownTime: Long = 0
}
