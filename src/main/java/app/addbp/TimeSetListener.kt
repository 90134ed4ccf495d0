/*
 * Applies a time chosen in a TimePickerDialog to one of seven tracker screens, selected by kind
 * with the same numbering as DateSetListener: 0 and 1 blood pressure, 2 and 3 blood sugar, 4 and 5
 * heart rate, anything else LorvoViaActivity. Each branch casts the target and formats hour and
 * minute with AppUtils.formatTime. It writes that text to the screen's time label, to a value in
 * its view model and to the record's time field, then shows the native ad again. Unlike dates,
 * times are kept as formatted text rather than milliseconds.
 */
package app.addbp

import android.app.TimePickerDialog
import android.widget.TimePicker
import base.BaseTrackerActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure.add_bp.AddBloodPressureActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure.edit.EditBloodPressureActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_sugar.add.AddBloodSugarActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_sugar.edit.EditBloodSugarActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.heart_rate.AddHeartRateActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.heart_rate.EditHeartRateActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.weigh_bmi.weight_bmi.LorvoViaActivity
import com.solvatra.bloodtracker.bptracker.utils.AppUtils

/**
 * kind must match the concrete type of target, or the cast in onTimeSet throws ClassCastException.
 */
class TimeSetListener internal constructor(
    private val target: BaseTrackerActivity<*>,
    private val kind: Int
) : TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(
        timePicker: TimePicker,
        hourOfDay: Int,
        minute: Int
    ) {
        when (kind) {

            0 -> {
                // BpAddClickListener registers kind 0 for its 24-hour picker, so hourOfDay arrives
                // in the range 0 to 23 here.
                val addBP = target as AddBloodPressureActivity

                // formatTime runs once for each destination, each time on the same hour and
                // minute.
                addBP.binding().tvTime
                    .text = AppUtils.formatTime(
                    hourOfDay,
                    minute
                )

                val addVm = addBP.getViewModel()
                addVm.timeUpdate.value = AppUtils.formatTime(hourOfDay, minute)

                addVm.bloodPressure
                    .time = AppUtils.formatTime(
                    hourOfDay,
                    minute
                )

                // Undoes the setNativeAdVisible(false) done in BpAddClickListener before the
                // picker opened. The picker's Cancel button reaches DialogButtonListener kind 0
                // instead.
                addBP.setNativeAdVisible(true)
            }

            1 -> {
                // The edit blood-pressure screen exposes binding and viewModel as properties,
                // unlike the add screen's binding() and getViewModel() calls.
                val editBP = target as EditBloodPressureActivity

                editBP.binding.txtTime
                    .text = AppUtils.formatTime(
                    hourOfDay,
                    minute
                )

                val editVm = editBP.viewModel
                editVm.errorMessage.value = AppUtils.formatTime(hourOfDay, minute)

                editVm.bloodPressure
                    .time = AppUtils.formatTime(
                    hourOfDay,
                    minute
                )

                editBP.setNativeAdVisible(true)
            }

            2 -> {
                val addBS = target as AddBloodSugarActivity

                // Blood sugar branches make the same three writes, on the bloodSugar record.
                addBS.binding.tvTime.text = AppUtils.formatTime(
                    hourOfDay,
                    minute
                )

                val addVm = addBS.viewModel
                addVm.closeEvent.value = AppUtils.formatTime(
                    hourOfDay,
                    minute
                )

                addVm.bloodSugar
                    .time = AppUtils.formatTime(
                    hourOfDay,
                    minute
                )

                addBS.setNativeAdVisible(true)
            }

            3 -> {
                val editBS = target as EditBloodSugarActivity

                editBS.binding.tvTime.text = AppUtils.formatTime(
                    hourOfDay,
                    minute
                )

                val editVm = editBS.viewModel
                editVm.closeEvent.value = AppUtils.formatTime(
                    hourOfDay,
                    minute
                )

                editVm.bloodSugar
                    .time = AppUtils.formatTime(
                    hourOfDay,
                    minute
                )

                editBS.setNativeAdVisible(true)
            }

            4 -> {
                val addHR = target as AddHeartRateActivity

                // Heart-rate branches write the same text into timeUpdate and the heartRate
                // record.
                addHR.binding().tvTime.text = AppUtils.formatTime(
                    hourOfDay,
                    minute
                )

                val addVm = addHR.getViewModel()
                addVm.timeUpdate.value = AppUtils.formatTime(
                    hourOfDay,
                    minute
                )

                addVm.heartRate
                    .time = AppUtils.formatTime(
                    hourOfDay,
                    minute
                )

                // As in every branch, the ad is shown again only after all three writes.
                addHR.setNativeAdVisible(true)
            }

            5 -> {
                val editHR = target as EditHeartRateActivity

                editHR.binding().tvTime.text = AppUtils.formatTime(
                    hourOfDay,
                    minute
                )

                val editVm = editHR.getViewModel()
                editVm.timeUpdate.value = AppUtils.formatTime(
                    hourOfDay,
                    minute
                )

                editVm.heartRate
                    .time = AppUtils.formatTime(
                    hourOfDay,
                    minute
                )

                editHR.setNativeAdVisible(true)
            }

            else -> {
                // The weight branch writes into the lorvoVia record, with the same three
                // destinations as the other add screens.
                val weightActivity = target as LorvoViaActivity

                weightActivity.binding().tvTime.text = AppUtils.formatTime(
                    hourOfDay,
                    minute
                )

                val weightVm = weightActivity.getViewModel()
                weightVm.timeUpdate.value = AppUtils.formatTime(hourOfDay, minute)

                weightVm.lorvoVia
                    .time = AppUtils.formatTime(
                    hourOfDay,
                    minute
                )

                weightActivity.setNativeAdVisible(true)
            }
        }
    }
}
