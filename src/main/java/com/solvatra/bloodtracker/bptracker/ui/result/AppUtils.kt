package com.solvatra.bloodtracker.bptracker.ui.result

/** Keys of the "config_app" preferences that the result screens write. */
object AppUtils {
    /** The app-is-rated flag, which the rate prompts read; set when the user leaves a blood sugar result for home. */
    const val RATE_APP = "is_rate"
}
