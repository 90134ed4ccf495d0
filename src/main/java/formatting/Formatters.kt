package formatting

import android.content.Context
import com.solvatra.bloodtracker.bptracker.R

/** Texts and images of the tracker lists' rows. */
object Formatters {
    /** What Glide loads for an image field: a drawable id as is. */
    fun resolveImage(image: Any?): Any? = image

    /** When a blood sugar reading was measured, by its meal-time index. */
    fun bloodSugarStateText(state: Int, context: Context): String = context.getString(
        when (state) {
            // Indices 0 to 3 are the meal times a reading can store; any other value, negative
            // ones too, gets the default text instead of throwing.
            0 -> R.string.main_measured_before_meal
            1 -> R.string.main_measured_after_meal
            2 -> R.string.main_measured_fasting
            3 -> R.string.main_measured_before_sleep
            else -> R.string.main_measured_default
        }
    )

    /** The heart rate status: 0 slow, 1 normal, any other fast. */
    fun heartRateStateText(state: Int, context: Context): String = context.getString(
        when (state) {
            // Only 0 and 1 are matched, so 2 and every other value, even a negative one, read as
            // fast.
            0 -> R.string.main_heart_rate_slow
            1 -> R.string.main_heart_rate_normal
            else -> R.string.main_heart_rate_fast
        }
    )
}
