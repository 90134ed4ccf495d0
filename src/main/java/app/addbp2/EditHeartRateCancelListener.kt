/*
 * Negative-button handler for the date and time pickers of EditHeartRateActivity: pressing cancel
 * shows the native ad again, which the click listener hid before opening the picker.
 */
package app.addbp2

import android.content.DialogInterface
import com.solvatra.bloodtracker.bptracker.ui.tracker.heart_rate.EditHeartRateActivity

class EditHeartRateCancelListener(
    private val activity: EditHeartRateActivity,
    private val action: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Action 0 comes from the date picker and 1 from the time picker; both branches do the
        // same.
        when (action) {
            0 -> {
                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    activity.setNativeAdVisible(true)
                }
            }
            else -> {
                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    activity.setNativeAdVisible(true)
                }
            }
        }
    }
}
