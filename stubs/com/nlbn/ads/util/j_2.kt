package com.nlbn.ads.util

import core.AdsListener

/**
 * Stand-in for the ad library's app-open ad manager (not served here). No ad ever loads; it keeps
 * which screens the app-open ad is turned off on, and the listener the app registers.
 */
class j_2 private constructor() {
    val disabledScreens = HashSet<Class<*>>()
    var listener: AdsListener? = null

    /** Turns the app-open ad off on this screen. */
    fun f(screen: Class<*>) {
        disabledScreens.add(screen)
    }

    /** Turns it back on. */
    fun h(screen: Class<*>) {
        disabledScreens.remove(screen)
    }

    fun k(listener: AdsListener) {
        this.listener = listener
    }

    companion object {
        private val instance = j_2()

        @JvmStatic
        fun i(): j_2 = instance
    }
}
