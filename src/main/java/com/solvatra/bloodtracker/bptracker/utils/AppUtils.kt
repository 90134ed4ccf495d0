package com.solvatra.bloodtracker.bptracker.utils

import android.content.Context

object AppUtils {
    /**
     * Whether the app is on its first run: no language has been chosen yet (the first-run
     * language screen saves one, in the "MY_PRE" preferences, before the intro).
     */
    fun isFirstOpen(context: Context): Boolean =
        !context.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).contains("KEY_LANGUAGE")
}
