package util

import android.content.Context
import app.health.model.HeartRate
import com.solvatra.bloodtracker.bptracker.R

/** The heart rate statuses: 0 slow (under 60 bpm), 1 normal (60 to 100), 2 fast (over 100). */
object AppUtils {

    /** The status a reading of [bpm] beats a minute has. */
    @JvmStatic
    fun getStatus(bpm: Int): Int = if (bpm < 60) 0 else if (bpm <= 100) 1 else 2

    /** The name of a heart rate status. */
    @JvmStatic
    fun getStatusLabel(status: Int, context: Context): String = context.getString(
        when (status) {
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
