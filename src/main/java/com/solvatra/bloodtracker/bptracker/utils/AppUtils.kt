package com.solvatra.bloodtracker.bptracker.utils

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.health.model.HeartRate
import com.solvatra.bloodtracker.bptracker.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The app's view, date, network and reading helpers. */
object AppUtils {
    /**
     * The app-is-rated flag of the "config_app" preferences, which the rate prompts read; set when
     * the user leaves a blood sugar result for home.
     */
    const val RATE_APP = "is_rate"

    /**
     * Whether the app is on its first run: no language has been chosen yet (the first-run
     * language screen saves one, in the "MY_PRE" preferences, before the intro).
     */
    fun isFirstOpen(context: Context): Boolean =
        !context.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).contains("KEY_LANGUAGE")

    /** The view with this id among the root's descendants (the root itself excluded), or null. */
    @JvmStatic
    fun findChildViewById(id: Int, root: View): View? {
        // A view that is not a ViewGroup has no children, so this gives null even if its own id
        // matches.
        if (root !is ViewGroup) return null
        for (i in 0 until root.childCount) {
            // findViewById checks the child and then its subtree, so the first child in order that
            // holds a match wins.
            val found = root.getChildAt(i).findViewById<View>(id)
            if (found != null) return found
        }
        return null
    }

    /** Whether the device has a network connection. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or one that is not connected, counts as offline.
        return manager.activeNetworkInfo?.isConnected == true
    }

    /** Hides the view. */
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    /** Shows the view. */
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    /** The calendar at that day, at the current time of day. */
    @JvmStatic
    fun calendarOf(year: Int, month: Int, dayOfMonth: Int): Calendar =
        Calendar.getInstance().apply { set(year, month, dayOfMonth) }

    /** The colour of a blood sugar value (mmol/l): low, normal, pre-diabetes or diabetes. */
    @JvmStatic
    fun bloodSugarColor(value: Double): String = when {
        // Under 4.0 is low, 4.0 to 5.5 is normal, above 5.5 up to 7.0 is pre-diabetes, and above
        // 7.0 is diabetes. So 5.5 is normal and 5.6 is pre-diabetes.
        value < 4.0 -> "#3D8BFF"
        value <= 5.5 -> "#00C57E"
        value <= 7.0 -> "#F2B134"
        else -> "#E5603B"
    }

    /** A time of day as "HH:mm". */
    @JvmStatic
    fun formatTime(hour: Int, minute: Int): String = String.format(Locale.US, "%02d:%02d", hour, minute)

    /** A date as "dd/MM/yyyy". */
    @JvmStatic
    fun formatDate(millis: Long): String = formatDate("dd/MM/yyyy", millis)

    /** A date in the given pattern, e.g. "dd-MM". */
    @JvmStatic
    fun formatDate(pattern: String, millis: Long): String = SimpleDateFormat(pattern, Locale.getDefault()).format(millis)

    /** Whether two bundles hold equal values under the same keys; nested bundles are compared the same way. */
    @JvmStatic
    fun bundlesEqual(a: Bundle?, b: Bundle?): Boolean {
        // Two nulls are equal. One null and one bundle are not.
        if (a == null || b == null) return a === b
        // Equal sizes plus every key of a being found in b means the key sets match.
        if (a.size() != b.size()) return false
        for (key in a.keySet()) {
            if (!b.containsKey(key)) return false
            @Suppress("DEPRECATION")
            val x = a.get(key)
            @Suppress("DEPRECATION")
            val y = b.get(key)
            // Other values compare with equals, so arrays compare by identity: two bundles with
            // equal but separate int arrays differ.
            if (if (x is Bundle && y is Bundle) !bundlesEqual(x, y) else x != y) return false
        }
        return true
    }

    // The heart rate statuses: 0 slow (under 60 bpm), 1 normal (60 to 100), 2 fast (over 100).

    /** The status a reading of [bpm] beats a minute has. */
    @JvmStatic
    fun getStatus(bpm: Int): Int = if (bpm < 60) 0 else if (bpm <= 100) 1 else 2

    /** The name of a heart rate status. */
    @JvmStatic
    fun getStatusLabel(status: Int, context: Context): String = context.getString(
        when (status) {
            // Any status other than 0 or 1 is named fast.
            0 -> R.string.hr_slow
            1 -> R.string.hr_normal
            else -> R.string.hr_fast
        }
    )

    /** The three statuses, in status order, with their range, colour, description and icon. */
    @JvmStatic
    fun getMenuItems(context: Context): List<HeartRate> = listOf(
        HeartRate(
            status = 0, range = "< 60", color = "#2F80ED", icon = R.drawable.ic_slow_heart_rate,
            description = context.getString(R.string.resting_heart_rate_slow)
        ),
        HeartRate(
            status = 1, range = "60 - 100", color = "#00C57E", icon = R.drawable.ic_normal_heart_rate,
            description = context.getString(R.string.resting_heart_rate_normal)
        ),
        HeartRate(
            status = 2, range = "> 100", color = "#EB5757", icon = R.drawable.ic_fast_heart_rate,
            description = context.getString(R.string.resting_heart_rate_fast)
        )
    )
}
