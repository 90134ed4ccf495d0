package pressure

import android.content.Context
import app.health.model.BloodPressureInfo
import com.solvatra.bloodtracker.bptracker.R

/** The blood pressure categories, from normal to crisis, and the icon of each. */
object Formatters {
    /**
     * The five categories in the order the screens' classify() indexes them; entry i has id i and
     * icon i, the value a reading keeps as its icon.
     */
    @JvmStatic
    fun getStatusList(context: Context): List<BloodPressureInfo> {
        // The first two categories join their two limits with "and", the other three with "or".
        val and = context.getString(R.string.bp_and)
        val or = context.getString(R.string.bp_or)
        // Adding or reordering entries must keep list position, id and icon equal, or
        // getStatusIcon shows the wrong drawable and classify() picks the wrong entry.
        return listOf(
            BloodPressureInfo("<120", "<80", "#4CAF50", context.getString(R.string.normal_blood_pressure), and, 0, 0),
            BloodPressureInfo("120-129", "<80", "#FFC107", context.getString(R.string.elevated_blood_pressure), and, 1, 1),
            BloodPressureInfo("130-139", "80-89", "#FF9800", context.getString(R.string.high_blood_pressure_1), or, 2, 2),
            BloodPressureInfo("140-180", "90-120", "#F44336", context.getString(R.string.high_blood_pressure_2), or, 3, 3),
            BloodPressureInfo(">180", ">120", "#B71C1C", context.getString(R.string.dangerously_high_blood_pressure), or, 4, 4)
        )
    }

    /** The drawable of a category's icon; an unknown one gets the normal icon. */
    @JvmStatic
    fun getStatusIcon(icon: Int): Int = when (icon) {
        // Icon values outside 1 to 4, including negative ones, show the normal drawable, so a bad
        // stored value never throws.
        1 -> R.drawable.ic_bp_elevated
        2 -> R.drawable.ic_bp_stage_1
        3 -> R.drawable.ic_bp_stage_2
        4 -> R.drawable.ic_bp_crisis
        else -> R.drawable.ic_bp_normal
    }

    /** The same list under the name the add screen uses. */
    @JvmStatic
    fun bloodPressureStatus(context: Context): List<BloodPressureInfo> = getStatusList(context)

    /** The same list as the info screen's rows. */
    @JvmStatic
    fun buildInfoItems(context: Context): List<Any> = getStatusList(context)

    /** The same icon under the name the add screen's helpers use. */
    @JvmStatic
    fun resolveIcon(icon: Int): Int = getStatusIcon(icon)
}
