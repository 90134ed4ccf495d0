package base

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import com.bumptech.glide.e_2
import com.solvatra.bloodtracker.bptracker.R
import core.ActivityInjector
import java.util.Calendar
import views.RootBinding

/** Base of the blood pressure add and BMI info screens; [screenId] is the screen's id among the app's activities. */
abstract class BaseBindingActivity<VB : RootBinding>(val screenId: Int = 0) : BaseTrackerActivity<VB>() {
    var adLoadPending = false

    val features: ActivityInjector get() = injector

    fun openActivity(screen: Class<*>) = startActivity(Intent(this, screen))

    /** Asks for a date; gives it as the millis of that day at the current time. */
    fun selectDate(onSelected: (Long) -> Unit) {
        val calendar = Calendar.getInstance()
        DatePickerDialog(this, { _, year, month, day ->
            calendar.set(year, month, day)
            onSelected(calendar.timeInMillis)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /** Asks for a time on a 12-hour clock; gives the hour, minute and the time as text. */
    fun selectTimePicker12H(onSelected: (Int, Int, String) -> Unit) {
        val calendar = Calendar.getInstance()
        TimePickerDialog(this, { _, hour, minute ->
            onSelected(hour, minute, e_2.C(hour, minute))
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show()
    }

    /** The status of a reading, by the same bands as the add screen's classification. */
    fun measurementClassification(systolic: Int, diastolic: Int, pulse: Int): String = getString(
        when {
            systolic > 180 || diastolic > 120 -> R.string.dangerously_high_blood_pressure
            systolic in 140..180 || diastolic in 90..120 -> R.string.high_blood_pressure_2
            systolic in 130..139 || diastolic in 80..89 -> R.string.high_blood_pressure_1
            systolic in 120..129 && diastolic in 60..79 -> R.string.elevated_blood_pressure
            else -> R.string.normal_blood_pressure
        }
    )
}
