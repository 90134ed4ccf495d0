/*
 * Shows the native ad again when a date or time picker opened by HeartRateClickListener is closed
 * with its cancel button. Type 0 routes to the date handler and any other value to the time
 * handler. Both handlers act only for BUTTON_NEGATIVE and do nothing for any other button.
 */
package app.addbp2

import android.content.DialogInterface
import com.solvatra.bloodtracker.bptracker.ui.tracker.heart_rate.AddHeartRateActivity

class HeartRateDialogListener(
    private val activity: AddHeartRateActivity,
    private val type: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            0 -> onDateCancel(activity, dialog, which)
            else -> onTimeCancel(activity, dialog, which)
        }
    }

    companion object {
        private fun onTimeCancel(activity: AddHeartRateActivity, dialog: DialogInterface?, which: Int) {
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                activity.setNativeAdVisible(true)
            }
        }

        private fun onDateCancel(activity: AddHeartRateActivity, dialog: DialogInterface?, which: Int) {
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                activity.setNativeAdVisible(true)
            }
        }
    }
}
