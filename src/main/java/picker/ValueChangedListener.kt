package picker

import android.app.Activity
import android.widget.NumberPicker
import com.solvatra.bloodtracker.bptracker.ui.tracker.heart_rate.AddHeartRateActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.heart_rate.EditHeartRateActivity
import com.solvatra.bloodtracker.bptracker.utils.AppUtils

/**
 * The heart rate picker of the add (kind 4) and edit (kind 5) screens: the picked value becomes
 * the reading's heart rate, with the status, colour, description and icon of its range, and the
 * screen shows them.
 */
class ValueChangedListener(private val activity: Activity, private val kind: Int) :
    NumberPicker.OnValueChangeListener {

    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        // Any kind other than 4 is taken as the edit screen, and the activity must be of that type
        // or the cast throws.
        val heartRate = if (kind == 4) {
            (activity as AddHeartRateActivity).viewModel.heartRate
        } else {
            (activity as EditHeartRateActivity).viewModel.heartRate
        }
        // The entry is picked by the range index of the new value, so getMenuItems must stay in
        // the order getStatus counts in.
        val status = AppUtils.getMenuItems(activity)[AppUtils.getStatus(newVal)]
        heartRate.heartRate = newVal
        heartRate.status = status.status
        heartRate.color = status.color
        heartRate.description = status.description
        heartRate.icon = status.icon
        // All fields are set before bindData, so the screen shows them together.
        if (kind == 4) (activity as AddHeartRateActivity).bindData() else (activity as EditHeartRateActivity).bindData()
    }
}
