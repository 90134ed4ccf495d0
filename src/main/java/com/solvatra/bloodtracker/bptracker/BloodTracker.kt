package com.solvatra.bloodtracker.bptracker

/** App-wide state shared by the screens. */
object BloodTracker {
    /** Set when the first run leaves the intro for the main screen. */
    @JvmField
    var SHOW_AD = false
}
