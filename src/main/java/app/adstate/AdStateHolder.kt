package app.adstate

/** When an interstitial last showed. */
object AdStateHolder {
    /**
     * Stays 0 until an interstitial shows in this process.
     */
    @JvmField var lastShownTime: Long = 0
}
