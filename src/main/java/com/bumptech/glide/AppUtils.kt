package com.bumptech.glide

import android.content.Context
import android.view.View

/** The app's date, network and view helpers under a second name (the shrinker's). */
object AppUtils {
    /** A date in the given pattern, e.g. "dd-MM". */
    @JvmStatic
    fun formatDate(pattern: String, millis: Long): String = e_2.e(pattern, millis)

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = e_2.n(context)

    @JvmStatic
    fun hide(view: View) = e_2.m(view)
}
