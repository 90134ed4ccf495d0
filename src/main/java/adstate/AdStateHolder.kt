package adstate

/** The blood pressure screens' native ad, and when an ad last showed. */
object AdStateHolder {
    /**
     * Process-wide, and separate from the same-named holders in other packages.
     */
    @JvmField var nativePressure: Any? = null
    @JvmField var lastAdShownTime: Long = 0
}
