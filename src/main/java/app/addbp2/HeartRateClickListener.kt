/*
 * Handles the clicks of the add-heart-rate screen, with the action number given at construction
 * choosing between back, save, date and time. Back reads a counter kept in the activity's prefs.
 * Save inserts and reloads the reading on the view model's scope, then reports through
 * saveCompleted. Date and time hide the native ad and open a picker whose cancel button hands off
 * to HeartRateDialogListener.
 */
package app.addbp2

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.lifecycle.viewModelScope
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.ui.tracker.heart_rate.AddHeartRateActivity
import app.media.MediaDataHandler
import app.addbp.DateSetListener
import app.addbp.TimeSetListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar

class HeartRateClickListener(
    private val activity: AddHeartRateActivity,
    private val action: Int
) : View.OnClickListener {
    /**
     * Action 0 is back, 1 is save and 2 is date; any other value, not only 3, opens the time
     * picker.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> onBackClick(activity, v)
            1 -> onSaveClick(activity, v)
            2 -> onDateClick(activity, v)
            else -> onTimeClick(activity, v)
        }
    }

    companion object {
        private fun onBackClick(activity: AddHeartRateActivity, it: View) {
            // Example: a stored count of 3 is odd, so 4 is written and the screen closes; the next
            // press reads 4 and takes the dialog path, which writes no counter in this method.
            val count = activity.prefs().getInt("count_back")
            // Every other back press goes through the back dialog instead of closing directly
            if (count % 2 == 0) {
                MediaDataHandler.showConsentDialog(
                    activity.supportFragmentManager,
                    activity.prefs().isEnabled("native_back"),
                    BackDialogCallback(activity, count, 0),
                    BackDialogCallback(activity, count, 1)
                )
            } else {
                activity.prefs().putInt(count + 1, "count_back")
                activity.finish()
            }
        }

        private fun onSaveClick(activity: AddHeartRateActivity, it: View) {
            val viewModel = activity.getViewModel()
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.repository.insertHeartRate(viewModel.heartRate)
                // The read comes after the insert in the same coroutine, and its result replaces
                // heartRate so the result screen gets the stored row; a null result throws here,
                // and saveCompleted is then never posted.
                viewModel.heartRate = viewModel.repository.getLatestHeartRate()!!
                // This runs on the IO dispatcher, so the value is posted to the main thread;
                // setValue here would throw in LiveData.
                viewModel.saveCompleted.postValue(true)
            }
        }

        private fun onDateClick(activity: AddHeartRateActivity, it: View) {
            activity.setNativeAdVisible(false)
            val c = Calendar.getInstance()
            val year = c.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so it is
            // passed unchanged.
            val month = c.get(Calendar.MONTH)
            val day = c.get(Calendar.DAY_OF_MONTH)
            val dialog = DatePickerDialog(
                activity,
                R.style.DatePickerTheme,
                DateSetListener(activity, 4),
                year,
                month,
                day
            )
            dialog.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                activity.getString(R.string.cancel),
                HeartRateDialogListener(activity, 0)
            )
            // If the picker could be dismissed by back or an outside touch, the cancel listener
            // would not run and the native ad would stay hidden.
            dialog.setCancelable(false)
            dialog.show()
        }

        private fun onTimeClick(activity: AddHeartRateActivity, it: View) {
            activity.setNativeAdVisible(false)
            val c = Calendar.getInstance()
            val hour = c.get(Calendar.HOUR_OF_DAY)
            val minute = c.get(Calendar.MINUTE)
            // The picker starts at the current hour and minute and shows a 24-hour clock.
            val dialog = TimePickerDialog(
                activity,
                R.style.TimePickerTheme,
                TimeSetListener(activity, 4),
                hour,
                minute,
                true
            )
            dialog.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                activity.getString(R.string.cancel),
                HeartRateDialogListener(activity, 1)
            )
            dialog.setCancelable(false)
            dialog.show()
        }
    }
}
