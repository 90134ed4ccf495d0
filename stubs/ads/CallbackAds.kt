package ads

/** Stand-in for the ad library's ad callback (not served here): what to do once the ad step is over. */
open class CallbackAds {
    open fun onNextAction() {}
}
