/*
 * Applies a date chosen in a DatePickerDialog to one of seven tracker screens, selected by kind: 0
 * add and 1 edit blood pressure, 2 add and 3 edit blood sugar, 4 add and 5 edit heart rate,
 * anything else LorvoViaActivity. Each branch casts the shared BaseTrackerActivity target to its
 * screen type. It then turns the picked year, month and day into epoch milliseconds through
 * AppUtils.calendarOf. That value goes into the screen's record and into its date label as
 * dd/MM/yyyy. Every branch except edit blood pressure also writes it to a dateUpdate or
 * dateTimeUpdate value. Each branch then shows the native ad again.
 */
package app.addbp

import android.app.DatePickerDialog
import android.widget.DatePicker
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
 * kind must match the concrete type of target, or the cast in onDateSet throws ClassCastException
 * when a date is picked.
 */
class DateSetListener internal constructor(
    private val target: BaseTrackerActivity<*>,
    private val kind: Int
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(
        datePicker: DatePicker,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {

        when (kind) {

            // DatePicker delivers month zero-based, so January arrives as 0, and it is passed to
            // calendarOf unchanged.
            0 -> {
                val addBP = target as AddBloodPressureActivity

                val date = AppUtils.calendarOf(
                    year,
                    month,
                    dayOfMonth
                ).time

                // If the date is null, the whole branch is skipped, leaving the label, the record
                // and the hidden ad as they were.
                date?.let {

                    // it.time is epoch milliseconds, the one value used for the label, the
                    // observable and the record.
                    val timeInMillis = it.time

                    addBP.binding().tvDate.text =
                        AppUtils.formatDate("dd/MM/yyyy", timeInMillis)

                    val addVm = addBP.getViewModel()
                    // The same milliseconds go into the observable dateUpdate and onto the
                    // reading, so observers and the record hold the same value.
                    addVm.dateUpdate.value = timeInMillis

                    addVm.bloodPressure
                        .date = timeInMillis

                    // Undoes the setNativeAdVisible(false) that BpAddClickListener does before
                    // opening this picker.
                    addBP.setNativeAdVisible(true)
                }
            }

            1 -> {
                val editBP = target as EditBloodPressureActivity

                val date = AppUtils.calendarOf(
                    year,
                    month,
                    dayOfMonth
                ).time

                date?.let {

                    val timeInMillis = it.time

                    val editVm = editBP.viewModel

                    // The edit branch sets only the record and the label, and no date value in the
                    // view model is updated.
                    editVm.bloodPressure
                        .date = timeInMillis

                    editBP.binding.txtDate.text =
                        AppUtils.formatDate("dd/MM/yyyy", timeInMillis)

                    editBP.setNativeAdVisible(true)
                }
            }

            2 -> {
                val addBS = target as AddBloodSugarActivity

                val date = AppUtils.calendarOf(
                    year,
                    month,
                    dayOfMonth
                ).time

                date?.let {

                    val timeInMillis = it.time

                    val addVm = addBS.viewModel
                    // Blood sugar screens use dateTimeUpdate rather than dateUpdate for the
                    // observable copy.
                    addVm.dateTimeUpdate.value = timeInMillis

                    addVm.bloodSugar
                        .date = timeInMillis

                    addBS.binding.tvDate.text =
                        AppUtils.formatDate("dd/MM/yyyy", timeInMillis)

                    addBS.setNativeAdVisible(true)
                }
            }

            3 -> {
                val editBS = target as EditBloodSugarActivity

                val date = AppUtils.calendarOf(
                    year,
                    month,
                    dayOfMonth
                ).time

                date?.let {

                    val timeInMillis = it.time

                    val editVm = editBS.viewModel
                    editVm.dateTimeUpdate.value = timeInMillis

                    editVm.bloodSugar
                        .date = timeInMillis

                    editBS.binding.tvDate.text =
                        AppUtils.formatDate("dd/MM/yyyy", timeInMillis)

                    editBS.setNativeAdVisible(true)
                }
            }

            4 -> {
                val addHR = target as AddHeartRateActivity

                val date = AppUtils.calendarOf(
                    year,
                    month,
                    dayOfMonth
                ).time

                date?.let {

                    val timeInMillis = it.time

                    val addVm = addHR.getViewModel()
                    addVm.dateUpdate.value = timeInMillis

                    // Heart-rate screens follow the same steps as add blood pressure, on the
                    // heartRate record.
                    addVm.heartRate
                        .date = timeInMillis

                    addHR.binding().tvDate.text =
                        AppUtils.formatDate("dd/MM/yyyy", timeInMillis)

                    addHR.setNativeAdVisible(true)
                }
            }

            5 -> {
                val editHR = target as EditHeartRateActivity

                val date = AppUtils.calendarOf(
                    year,
                    month,
                    dayOfMonth
                ).time

                date?.let {

                    val timeInMillis = it.time

                    val editVm = editHR.getViewModel()
                    editVm.dateUpdate.value = timeInMillis

                    editVm.heartRate
                        .date = timeInMillis

                    editHR.binding().tvDate.text =
                        AppUtils.formatDate("dd/MM/yyyy", timeInMillis)

                    editHR.setNativeAdVisible(true)
                }
            }

            else -> {
                val weightActivity = target as LorvoViaActivity

                val date = AppUtils.calendarOf(
                    year,
                    month,
                    dayOfMonth
                ).time

                date?.let {

                    val timeInMillis = it.time

                    // Same steps as the other add screens, writing into the lorvoVia record.
                    weightActivity.binding().tvDate.text =
                        AppUtils.formatDate("dd/MM/yyyy", timeInMillis)

                    val weightVm = weightActivity.getViewModel()
                    weightVm.dateUpdate.value = timeInMillis

                    weightVm.lorvoVia
                        .date = timeInMillis

                    weightActivity.setNativeAdVisible(true)
                }
            }
        }
    }
}
