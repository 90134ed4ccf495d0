/*
 * Shows the native ad again when a picker's cancel button is pressed. Both kinds do the same
 * thing, and any other button index leaves the ad hidden.
 */
package bloodsugar

import android.content.DialogInterface

import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_sugar.add.AddBloodSugarActivity

class DialogCancelListener(
    private val activity: AddBloodSugarActivity,
    private val kind: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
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
