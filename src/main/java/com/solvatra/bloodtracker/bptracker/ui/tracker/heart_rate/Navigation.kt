package com.solvatra.bloodtracker.bptracker.ui.tracker.heart_rate

/** Where the heart rate preview screen goes next, as its view model signals it. */
sealed class Navigation {
    /** Open the add heart rate screen. */
    object AddHeartRate : Navigation()

    /** The heart rate list; the preview screen stays where it is. */
    object ListHeartRate : Navigation()
}
