package app.format

import android.content.Context
import app.health.model.BloodSugarInfo
import com.solvatra.bloodtracker.bptracker.R

/** Texts and lists of the blood sugar screens. */
object Formatters {

    /**
     * The four blood sugar statuses with their colour and range in mmol/l, in rising order; the
     * entry screens show them as tags and the result screen as its legend.
     */
    fun getTagItems(context: Context): List<BloodSugarInfo> = listOf(
        BloodSugarInfo(context.getString(R.string.low), "#2196F3", "< 4.0"),
        BloodSugarInfo(context.getString(R.string.normal), "#4CAF50", "4.0 - 5.5"),
        BloodSugarInfo(context.getString(R.string.pre_diabetes), "#FF9800", "5.6 - 7.0"),
        BloodSugarInfo(context.getString(R.string.diabetes), "#F44336", "> 7.0"),
    )

    /** The result screen's status legend: the same four statuses. */
    fun getStatusItems(context: Context): List<BloodSugarInfo> = getTagItems(context)

    /**
     * The text of a reading's measured value: its position in the meal-time menu, where each meal
     * comes first, then before it and after it. No choice (-1) gives an empty text.
     */
    fun getMeasuredText(measured: Int, context: Context): String {
        // The order matters because measured indexes this list: 0 is breakfast, 1 before
        // breakfast, 5 after lunch and 8 after dinner.
        val texts = listOf(
            R.string.breakfast, R.string.before_breakfast, R.string.after_breakfast,
            R.string.lunch, R.string.before_lunch, R.string.after_lunch,
            R.string.dinner, R.string.before_dinner, R.string.after_dinner,
        )
        // Any index outside 0 to 8, including -1, gives an empty text instead of throwing.
        return texts.getOrNull(measured)?.let { context.getString(it) } ?: ""
    }

    /**
     * This only forwards to getMeasuredText, so both always give the same text.
     */
    fun formatMeasured(measured: Int, context: Context): String = getMeasuredText(measured, context)
}
