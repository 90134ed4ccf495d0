package core

/**
 * Stand-in for the listener the app hands to the ad library's app-open manager. No ad ever shows
 * here, so it is never called.
 */
open class AdsListener
