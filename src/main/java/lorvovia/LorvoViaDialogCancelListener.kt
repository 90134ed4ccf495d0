/*
 * Shows the activity's native ad again when a picker's negative button is pressed; both action
 * codes make the same call, and any other button leaves the ad as it is.
 */
package lorvovia

import android.content.DialogInterface
import com.solvatra.bloodtracker.bptracker.ui.tracker.weigh_bmi.weight_bmi.LorvoViaActivity

class LorvoViaDialogCancelListener(
    private val activity: LorvoViaActivity,
    private val action: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (action == 0){
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                activity.setNativeAdVisible(true)
            }
        }else{
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                activity.setNativeAdVisible(true)
            }
        }
    }
}
