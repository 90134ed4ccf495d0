package base

import android.content.Intent
import com.solvatra.bloodtracker.bptracker.R
import core.ActivityInjector
import views.RootBinding

/** Base of the blood pressure add and BMI info screens; [screenId] is the screen's id among the app's activities. */
abstract class BaseBindingActivity<VB : RootBinding>(val screenId: Int = 0) : BaseTrackerActivity<VB>() {
    var adLoadPending = false

    val features: ActivityInjector get() = injector

    fun openActivity(screen: Class<*>) = startActivity(Intent(this, screen))

    /** The status of a reading, by the same bands as the add screen's classification. */
    fun measurementClassification(systolic: Int, diastolic: Int, pulse: Int): String = getString(
        when {
            // Checked top down, so the first band that matches wins: 185/70 is dangerous, 150/70
            // stage 2, 125/85 stage 1, 125/75 elevated, 115/75 normal. Pulse is not read.
            systolic > 180 || diastolic > 120 -> R.string.dangerously_high_blood_pressure
            systolic in 140..180 || diastolic in 90..120 -> R.string.high_blood_pressure_2
            systolic in 130..139 || diastolic in 80..89 -> R.string.high_blood_pressure_1
            systolic in 120..129 && diastolic < 80 -> R.string.elevated_blood_pressure
            else -> R.string.normal_blood_pressure
        }
    )
}
