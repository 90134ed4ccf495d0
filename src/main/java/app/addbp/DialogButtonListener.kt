/*
 * Reacts to dialog button presses according to kind. Kinds 0 and 1 cast the target to
 * AddBloodPressureActivity and show the native ad again when the negative button was pressed. Any
 * other kind casts it to i_2 and rebuilds its content. BpAddClickListener registers kind 0 for the
 * time picker's Cancel and kind 1 for the date picker's.
 */
package app.addbp

import android.content.DialogInterface
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure.add_bp.AddBloodPressureActivity
import com.facebook.login.i_2

/**
 * target is typed as Any because the branches cast it to unrelated types, and the wrong type for a
 * kind throws ClassCastException.
 */
class DialogButtonListener internal constructor(
    private val target: Any,
    private val kind: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {

        when (kind) {

            0 -> {
                val bloodPressureActivity = target as AddBloodPressureActivity

                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    bloodPressureActivity.setNativeAdVisible(true)
                }
            }

            1 -> {
                val bloodPressureActivity = target as AddBloodPressureActivity

                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    bloodPressureActivity.setNativeAdVisible(true)
                }
            }

            else -> {
                val loginDialog = target as i_2

                // Rebuild the dialog content and restart the pending request, if any.
                val layout = loginDialog
                    .h0(false)

                loginDialog.l0
                    ?.setContentView(layout)

                loginDialog.A0?.let {
                    loginDialog
                        .o0(it)
                }
            }
        }
    }
}
