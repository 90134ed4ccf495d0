/*
 * Handles taps on the add-blood-pressure screen, with the kind number fixed at construction
 * choosing the action. Kind 0 closes the screen, sometimes through a dialog. Kind 1 opens the info
 * screen, and kind 2 saves the reading through the view model. Kind 3 opens a date picker, and any
 * other value opens a time picker. Before a picker opens, the native ad is hidden. Picked values
 * go to DateSetListener or TimeSetListener with kind 0, and Cancel goes to DialogButtonListener,
 * and each of these can turn the ad back on.
 */
package app.addbp

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import app.media.MediaDataHandler
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure.BloodPressureInfoActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure.add_bp.AddBloodPressureActivity
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * kind is not checked, so any value other than 0 to 3 falls through to the time-picker branch.
 */
class BpAddClickListener internal constructor(
    val activity: AddBloodPressureActivity,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        when (kind) {

            // With count_back at 0, the dialog opens and either callback stores 1 and finishes. On
            // the next visit count is 1, which is odd, so 2 is stored and the screen finishes
            // without the dialog.
            0 -> {
                val bloodPressureActivity = activity
                // The count is read once before the dialog opens, so both dialog callbacks store
                // the same count + 1 whichever of them runs.
                val count =
                    bloodPressureActivity.sessionState().getInt("count_back")

                // The back dialog is shown on every other back press; otherwise the screen closes directly.
                if (count % 2 == 0) {
                    // Both callbacks do the same thing, so the stored count and the finish do not
                    // depend on which one the dialog calls.
                    MediaDataHandler.showConsentDialog(
                        bloodPressureActivity.supportFragmentManager,
                        bloodPressureActivity.sessionState()
                            .getBoolean("native_back"),
                        {
                            bloodPressureActivity.sessionState()
                                .putInt(count + 1, "count_back")
                            bloodPressureActivity.finish()
                        },
                        {
                            bloodPressureActivity.sessionState()
                                .putInt(count + 1, "count_back")
                            bloodPressureActivity.finish()
                        }
                    )
                } else {
                    bloodPressureActivity.sessionState()
                        .putInt(count + 1, "count_back")
                    bloodPressureActivity.finish()
                }
            }

            1 -> {
                // This branch does not finish the current screen.
                val intent = Intent(activity, BloodPressureInfoActivity::class.java)
                activity.startActivity(intent)
            }

            2 -> {
                val bloodPressureActivity = activity

                val model = bloodPressureActivity.getViewModel()
                val note = bloodPressureActivity.binding().edtNote.text.toString()

                model.bloodPressure.note = note
                // Both !! reads throw if pressureLevel has no value yet, so a level must be set
                // before save is tapped.
                model.bloodPressure.status = model.pressureLevel.value!!.status
                model.bloodPressure.icon = model.pressureLevel.value!!.id

                // The insert runs in viewModelScope, so it is cancelled if the view model is
                // cleared before it completes.
                model.viewModelScope.launch {
                    model.insertBloodPressure(bloodPressureActivity)
                }
            }

            3 -> {
                val bloodPressureActivity = activity

                // DateSetListener kind 0 and DialogButtonListener kind 1 show the ad again.
                bloodPressureActivity.setNativeAdVisible(false)

                val calendar = Calendar.getInstance()
                // MONTH is zero-based, matching what DatePickerDialog expects.
                val year = calendar[Calendar.YEAR]
                val month = calendar[Calendar.MONTH]
                val dayOfMonth = calendar[Calendar.DAY_OF_MONTH]

                DatePickerDialog(
                    bloodPressureActivity,
                    R.style.DatePickerTheme,
                    DateSetListener(bloodPressureActivity, 0),
                    year, month,
                    dayOfMonth
                ).apply {
                    setButton(
                        DialogInterface.BUTTON_NEGATIVE,
                        bloodPressureActivity.getString(R.string.cancel),
                        DialogButtonListener(
                            bloodPressureActivity,
                            1
                        )
                    )
                    // Because cancelling is turned off, back presses and outside taps cannot close
                    // the picker. It closes only through its set or Cancel buttons, which are the
                    // paths that restore the ad.
                    setCancelable(false)
                    show()
                }
            }

            else -> {
                val bloodPressureActivity = activity

                bloodPressureActivity.setNativeAdVisible(false)

                val calendar = Calendar.getInstance()
                val hour = calendar[Calendar.HOUR_OF_DAY]
                val minute = calendar[Calendar.MINUTE]

                // Opens a 24-hour picker at the current hour and minute. The chosen time goes to
                // TimeSetListener kind 0, and Cancel goes to DialogButtonListener kind 0.
                TimePickerDialog(
                    bloodPressureActivity,
                    R.style.TimePickerTheme,
                    TimeSetListener(bloodPressureActivity, 0),
                    hour,
                    minute,
                    true
                ).apply {
                    setButton(
                        DialogInterface.BUTTON_NEGATIVE,
                        bloodPressureActivity.getString(R.string.cancel),
                        DialogButtonListener(
                            bloodPressureActivity,
                            0
                        )
                    )
                    // As with the date picker, only set or Cancel can close it.
                    setCancelable(false)
                    show()
                }
            }
        }
    }
}
