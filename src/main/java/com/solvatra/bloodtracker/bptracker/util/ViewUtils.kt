package com.solvatra.bloodtracker.bptracker.util

import android.content.Context
import android.view.View
import com.solvatra.bloodtracker.bptracker.utils.AppUtils

/** Hides the view. */
fun View.hide() {
    // GONE rather than INVISIBLE, so the view takes no space.
    visibility = View.GONE
}

/** Whether the device has a network connection. */
fun networkAvailable(context: Context): Boolean = AppUtils.isNetworkAvailable(context)
