package app.ui.home

import android.view.View
import android.widget.TextView
import app.health.model.BloodPressureInfo
import app.health.model.BloodSugar
import app.health.model.BloodSugarInfo
import app.health.model.HeartRate
import app.ui.binding.BloodSugarInfoItemBinding
import app.ui.binding.BloodSugarItemBinding
import app.ui.binding.HeartRateItemBinding
import app.ui.binding.RecentBpItemBinding

/*
 * The names TrackerAdapter reads the row bindings' views and the models' fields by; each is the
 * binding field or model field of the same thing.
 */

/** item_blood_sugar and layout_intro1: the status text or intro picture (txtStatus / im1). */
internal val BloodSugarItemBinding.mainView: View get() = txtStatus
/** The colour box or intro title (ivStatus / t1). */
internal val BloodSugarItemBinding.firstText: TextView get() = ivStatus
/** The range or intro text (txtBloodSugar / tv). */
internal val BloodSugarItemBinding.secondText: TextView get() = txtBloodSugar

/**
 * item_blood_sugar_info: the reading's date, time, measured state, note and concentration.
 */
internal val BloodSugarInfoItemBinding.dateText: TextView get() = date
internal val BloodSugarInfoItemBinding.timeText: TextView get() = time
internal val BloodSugarInfoItemBinding.stateText: TextView get() = measured
internal val BloodSugarInfoItemBinding.noteText: TextView get() = note
internal val BloodSugarInfoItemBinding.valueText: TextView get() = bloodSugar

/** item_heart_rate: the gauge, date, status and time. */
internal val HeartRateItemBinding.mainView: View get() = progress
/**
 * The same binding fields that BpInfoViewHolder reads for a category row, there under other names
 * and meanings.
 */
internal val HeartRateItemBinding.firstText: TextView get() = date
internal val HeartRateItemBinding.secondText: TextView get() = status
internal val HeartRateItemBinding.thirdText: TextView get() = time

/**
 * item_recent_bp: the systolic, diastolic and pulse values.
 */
internal val RecentBpItemBinding.systolicText: TextView get() = sys
internal val RecentBpItemBinding.diastolicText: TextView get() = TxtDia
internal val RecentBpItemBinding.pulseText: TextView get() = pul

/**
 * For a category, label and value are the systolic and diastolic ranges as text, not numbers.
 */
internal val BloodPressureInfo.title: String get() = status
internal val BloodPressureInfo.label: String get() = systolic
internal val BloodPressureInfo.value: String get() = diastolic
internal val BloodPressureInfo.description: String get() = textIndicator
internal val BloodPressureInfo.image: Int get() = icon

internal val BloodSugarInfo.title: String get() = status

/**
 * createdAt is the stored date as a Long; state is the measured code as an Int.
 */
internal val BloodSugar.createdAt: Long get() = date
internal val BloodSugar.state: Int get() = measured
internal val BloodSugar.value: Double get() = sugarConcentration

/**
 * createdAt is the stored date; state is the status code; bpm is the heart rate.
 */
internal val HeartRate.createdAt: Long get() = date
internal val HeartRate.state: Int get() = status
internal val HeartRate.bpm: Int get() = heartRate
