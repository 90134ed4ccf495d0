/*
 * Handles taps on the add-blood-sugar screen. It shows a meal-time popup whose choice goes to
 * BloodSugarUiCallback, or date and time pickers set to the current moment, or it checks and saves
 * the reading. Each picker hides the native ad before it opens, and its cancel button uses
 * DialogCancelListener to show the ad again. Saving reads the view model's bloodSugar and checks
 * it in order: a concentration of exactly 0.0, then measured of -1, each counts as unset and gives
 * a toast. Only when both are set is saveBloodSugar launched.
 */
package bloodsugar

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.Toast

import androidx.lifecycle.viewModelScope

import app.addbp.DateSetListener
import app.addbp.TimeSetListener

import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_sugar.add.AddBloodSugarActivity

import app.media.MediaDataHandler as DialogHelper

import defaults.MealTimeDefaults

import extensions.addWidget

import java.util.Calendar

import kotlinx.coroutines.launch

/**
 * One listener class serves several buttons, and kind picks the behaviour: 0 opens the meal-time
 * menu, 1 the time picker, 2 the date picker, and any other value saves.
 */
class BloodSugarButtonListener(
    private val activity: AddBloodSugarActivity,
    private val kind: Int
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                activity.addWidget()
                // Kind 2 of BloodSugarUiCallback casts the chosen menu item to Number, stores it
                // as measured and writes its formatted label into tvTimeTag.
                val onClick = BloodSugarUiCallback( activity, 2)
                val listMealTime = MealTimeDefaults.mealTimes
                DialogHelper.showPopupMenu(
                    activity,
                    v,
                    onClick,
                    listMealTime
                )
            }

            2 -> {
                // The ad stays hidden while the picker is open; the cancel button set below shows
                // it again.
                activity.setNativeAdVisible(false)
                val calendar = Calendar.getInstance()
                val year = calendar.get(Calendar.YEAR)
                // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so no
                // adjustment is made; March gives 2.
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)

                val pickerDialog = DatePickerDialog(
                    activity,
                    R.style.DatePickerTheme,
                    DateSetListener(activity, 2),
                    year,
                    month,
                    day
                )
                pickerDialog.setButton(
                    DatePickerDialog.BUTTON_NEGATIVE,
                    activity.getString(R.string.cancel),
                    DialogCancelListener( activity, 1)
                )
                // Without this, back or an outside touch would close the dialog without calling
                // DialogCancelListener, and the ad would not come back.
                pickerDialog.setCancelable(false)
                pickerDialog.show()
            }

            1 -> {
                activity.setNativeAdVisible(false)
                val calendar = Calendar.getInstance()
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                val minute = calendar.get(Calendar.MINUTE)
                // A 24-hour picker shows 14:05 rather than 2:05 PM.
                val is24HourView = true
                val timePickerDialog = TimePickerDialog(
                    activity,
                    R.style.TimePickerTheme,
                    TimeSetListener( activity, 2),
                    hour,
                    minute,
                    is24HourView
                )
                timePickerDialog.setButton(
                    DialogInterface.BUTTON_NEGATIVE,
                    activity.getString(R.string.cancel),
                    DialogCancelListener( activity, 0)
                )
                timePickerDialog.setCancelable(false)
                timePickerDialog.show()
            }

            else -> {
                // This is an exact comparison. BloodSugarTextWatcher stores 0.0 when the field
                // can't be parsed, so empty or bad input lands here, and so does a typed "0".
                when (activity.viewModel.bloodSugar.sugarConcentration) {
                    0.0 -> {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.please_enter_sugar_concentration),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    else -> {
                        // -1 means no meal time has been picked yet; only BloodSugarUiCallback
                        // kind 2 sets a real value.
                        when (activity.viewModel.bloodSugar.measured) {
                            -1 -> {
                                Toast.makeText(
                                    activity,
                                    activity.getString(R.string.please_enter_measured),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                            else -> {
                                val model = activity.viewModel
                                // viewModelScope cancels the save if the view model is cleared.
                                // saveBloodSugar reports success by posting true to saveResult.
                                model.viewModelScope.launch {
                                    saveBloodSugar(model)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
