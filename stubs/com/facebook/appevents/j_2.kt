// Stand-in for a shrunk Facebook app events helper (not served here): no events are sent.
package com.facebook.appevents

object j_2 {
    @JvmStatic
    fun i() {
    }
}
