package com.bumptech.glide

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The app's view helpers, kept together by the shrinker. */
object e_2 {
    /** The view with this id among the root's descendants (the root itself excluded), or null. */
    @JvmStatic
    fun h(id: Int, root: View): View? {
        if (root !is ViewGroup) return null
        for (i in 0 until root.childCount) {
            val found = root.getChildAt(i).findViewById<View>(id)
            if (found != null) return found
        }
        return null
    }

    /** Whether the device has a network connection. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun n(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    /** Hides the view. */
    @JvmStatic
    fun m(view: View) {
        view.visibility = View.GONE
    }

    /** Shows the view. */
    @JvmStatic
    fun D(view: View) {
        view.visibility = View.VISIBLE
    }

    /** Hides the view. */
    @JvmStatic
    fun s(view: View) {
        view.visibility = View.GONE
    }

    /** The calendar at that day, at the current time of day. */
    @JvmStatic
    fun f(year: Int, month: Int, dayOfMonth: Int): Calendar =
        Calendar.getInstance().apply { set(year, month, dayOfMonth) }

    /** The colour of a blood sugar value (mmol/l): low, normal, pre-diabetes or diabetes. */
    @JvmStatic
    fun i(value: Double): String = when {
        value < 4.0 -> "#3D8BFF"
        value <= 5.5 -> "#00C57E"
        value <= 7.0 -> "#F2B134"
        else -> "#E5603B"
    }

    /** A time of day as "HH:mm". */
    @JvmStatic
    fun C(hour: Int, minute: Int): String = String.format(Locale.US, "%02d:%02d", hour, minute)

    /** A date as "dd/MM/yyyy". */
    @JvmStatic
    fun A(millis: Long): String = e("dd/MM/yyyy", millis)

    @JvmStatic
    fun e(pattern: String, millis: Long): String = SimpleDateFormat(pattern, Locale.getDefault()).format(millis)
    /** Whether two bundles hold equal values under the same keys; nested bundles are compared the same way. */
    @JvmStatic
    fun F(a: Bundle?, b: Bundle?): Boolean {
        if (a == null || b == null) return a === b
        if (a.size() != b.size()) return false
        for (key in a.keySet()) {
            if (!b.containsKey(key)) return false
            @Suppress("DEPRECATION")
            val x = a.get(key)
            @Suppress("DEPRECATION")
            val y = b.get(key)
            if (if (x is Bundle && y is Bundle) !F(x, y) else x != y) return false
        }
        return true
    }
}
