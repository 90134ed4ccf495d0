package app.ads

/** The blood sugar screens' native ads, and when an interstitial last showed. */
object AdStateHolder {
    /**
     * Process-wide and lost with the process, after which these start null again.
     */
    @JvmField var addNativeAd: Any? = null
    @JvmField var editNativeAd: Any? = null
    @JvmField var lastInterTime: Long = 0
    @JvmField var lastInterstitialTime: Long = 0
}
