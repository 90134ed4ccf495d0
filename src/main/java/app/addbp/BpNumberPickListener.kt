/*
 * Routes a picked number into the blood-pressure reading held by the add screen's view model, with
 * kind choosing the field: 0 systolic, 1 diastolic, anything else pulse. Changing either pressure
 * value reruns classify() at once, but a pulse change does not.
 */
package app.addbp

import app.picker.OnValuePickListener
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure.add_bp.AddBloodPressureActivity

class BpNumberPickListener internal constructor(
    private val activity: AddBloodPressureActivity,
    private val kind: Int
) : OnValuePickListener {

    override fun onValuePicked(value: Int) {

        when (kind) {

            0 -> {
                val bloodPressureActivity = activity

                val bloodPressureVm =
                    bloodPressureActivity.getViewModel()

                val bloodReading =
                    bloodPressureVm.bloodPressure

                // The field is written before classify() so that the rerun sees the new value.
                bloodReading.systolic = value

                bloodPressureVm.classify()
            }

            1 -> {
                val bloodPressureActivity = activity

                val bloodPressureVm =
                    bloodPressureActivity.getViewModel()

                val bloodReading =
                    bloodPressureVm.bloodPressure

                bloodReading.diastolic = value

                bloodPressureVm.classify()
            }

            else -> {
                val bloodPressureActivity = activity

                bloodPressureActivity.getViewModel()
                    .bloodPressure
                    .pulse = value
            }
        }
    }
}
