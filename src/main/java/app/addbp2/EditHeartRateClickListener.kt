/*
 * Routes clicks on the heart rate edit screen by action code: close the activity, save the entry,
 * or open a date or time picker. Saving launches a task on the view model's scope on the IO
 * dispatcher. The pickers hide the native ad and pass the chosen value to DateSetListener or
 * TimeSetListener, while their cancel button goes to EditHeartRateCancelListener, which shows the
 * ad again.
 */
package app.addbp2

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.View
import android.widget.Toast
import app.addbp.DateSetListener
import app.addbp.TimeSetListener
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.ui.tracker.heart_rate.EditHeartRateActivity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * Click handler of [EditHeartRateActivity]:
 * 0 = close, 1 = save, 2 = pick a date, any other value = pick a time.
 */
class EditHeartRateClickListener(
    private val activity: EditHeartRateActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                activity.finish()
            }
            1 -> {
                // isEditMode is read from the activity class, not this instance; its value at
                // click time decides whether EditHeartRateSaveTask or AddHeartRateSaveTask runs.
                if (EditHeartRateActivity.isEditMode) {
                    val model = activity.viewModel
                    // save in the view model's coroutine scope
                    model.viewModelScope.launch(Dispatchers.IO, block = EditHeartRateSaveTask(model, null))
                    // The toast is shown as soon as the coroutine is launched, before the IO work
                    // has finished.
                    Toast.makeText(activity, activity.getString(R.string.edit_heart_rate_success),
                        Toast.LENGTH_SHORT).show()
                } else {
                    val model = activity.viewModel
                    // save in the view model's coroutine scope
                    model.viewModelScope.launch(Dispatchers.IO, block = AddHeartRateSaveTask(model, null))
                    Toast.makeText(activity, activity.getString(R.string.add_heart_rate_success),
                        Toast.LENGTH_SHORT).show()
                }
            }
            2 -> {
                // The ad stays hidden while the dialog is open; only the cancel listener set below
                // shows it again.
                activity.setNativeAdVisible(false)
                val c = Calendar.getInstance()
                // The picker starts at today's date; Calendar.MONTH is zero-based, which is also
                // what DatePickerDialog takes.
                val datePickerDialog = DatePickerDialog(
                    activity, R.style.DatePickerTheme, DateSetListener(activity, 5),
                    c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)
                )
                datePickerDialog.setButton(
                    DatePickerDialog.BUTTON_NEGATIVE, activity.getString(R.string.cancel),
                    EditHeartRateCancelListener(activity, 0)
                )
                // Because the dialog is not cancelable, back or outside taps cannot close it and
                // bypass the cancel listener.
                datePickerDialog.setCancelable(false)
                datePickerDialog.show()
            }
            else -> {
                activity.setNativeAdVisible(false)
                val c = Calendar.getInstance()
                val timePickerDialog = TimePickerDialog(
                    activity, R.style.TimePickerTheme, TimeSetListener(activity, 5),
                    c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true
                )
                timePickerDialog.setButton(
                    TimePickerDialog.BUTTON_NEGATIVE, activity.getString(R.string.cancel),
                    EditHeartRateCancelListener(activity, 1)
                )
                timePickerDialog.setCancelable(false)
                timePickerDialog.show()
            }
        }
    }
}
