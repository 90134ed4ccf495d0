/*
 * Handles clicks on the activity's views by an integer action code: finishing the activity,
 * switching between the male and female layouts while recording the choice in the view model's
 * bmiData, or opening a date or time picker seeded with the current moment. Picker results go to
 * DateSetListener or TimeSetListener, and each picker's Cancel button goes to
 * LorvoViaDialogCancelListener.
 */
package lorvovia

import app.addbp.DateSetListener
import app.addbp.TimeSetListener
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.View
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.ui.tracker.weigh_bmi.weight_bmi.LorvoViaActivity
import java.util.Calendar

/**
 * The action code is fixed at construction; codes 0 to 3 have their own branches, and any other
 * value opens the time picker.
 */
class LorvoViaClickListener(
    private val activity: LorvoViaActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> { // Back
                activity.finish()
            }

            1 -> { // Female
                activity.binding.lytMale.visibility = View.GONE
                activity.binding.lytFemale.visibility = View.VISIBLE
                // true is stored when the female layout is shown and false for male, so the flag
                // matches the visible layout.
                activity.viewModel.bmiData.gender = true
            }

            2 -> { // Male
                activity.binding.lytMale.visibility = View.VISIBLE
                activity.binding.lytFemale.visibility = View.GONE
                activity.viewModel.bmiData.gender = false
            }

            3 -> { // Date
                // The native ad stays hidden while the picker is open, and the Cancel listener
                // shows it again.
                activity.setNativeAdVisible(false)
                val c = Calendar.getInstance()
                val year = c.get(Calendar.YEAR)
                // Calendar.MONTH is zero-based, which is the form DatePickerDialog takes, so no
                // adjustment is needed.
                val month = c.get(Calendar.MONTH)
                val day = c.get(Calendar.DAY_OF_MONTH)
                val datePickerDialog = DatePickerDialog(
                    activity, R.style.DatePickerTheme,
                    DateSetListener(activity, 6), year, month, day
                )
                datePickerDialog.setButton(
                    DatePickerDialog.BUTTON_NEGATIVE,
                    activity.getString(R.string.cancel),
                    LorvoViaDialogCancelListener(activity, 0)
                )
                // The back key and outside touches cannot close the dialog, so it closes only
                // through its buttons.
                datePickerDialog.setCancelable(false)
                datePickerDialog.show()
            }

            else -> { // Time
                activity.setNativeAdVisible(false)
                val c = Calendar.getInstance()
                // HOUR_OF_DAY gives 0–23, which matches the 24-hour mode set by the true argument
                // below.
                val hour = c.get(Calendar.HOUR_OF_DAY)
                val minute = c.get(Calendar.MINUTE)
                val timePickerDialog = TimePickerDialog(
                    activity, R.style.TimePickerTheme,
                    TimeSetListener(activity, 6), hour, minute, true
                )
                timePickerDialog.setButton(
                    TimePickerDialog.BUTTON_NEGATIVE,
                    activity.getString(R.string.cancel),
                    LorvoViaDialogCancelListener(activity, 1)
                )
                timePickerDialog.setCancelable(false)
                timePickerDialog.show()
            }
        }
    }
}
