package com.solvatra.bloodtracker.bptracker.ui.result

/** Extra keys of the result screens. */
object Constant {
    /** The history tab to open. */
    const val TAB_HISTORY = "tab_history"
}

/** The blood sugar tab of the history (blood pressure, blood sugar, heart rate). */
const val TAB_BLOOD_SUGAR = 1
