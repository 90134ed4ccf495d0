package com.solvatra.bloodtracker.bptracker.ui.result

/** Keys of the "config_app" preferences that the result screens write. */
object AppUtils {
    /** Set when the user leaves a blood sugar result for home. */
    const val RATE_APP = "rate_app"
}
