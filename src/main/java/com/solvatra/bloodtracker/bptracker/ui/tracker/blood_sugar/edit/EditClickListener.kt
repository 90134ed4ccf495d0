/*
 * Handles the edit blood sugar screen's clicks, with one listener instance per button and kind
 * choosing the action. The meal-time menu reports the chosen position to EditActionCallback kind
 * 2. The time and date pickers start at the current clock, cannot be cancelled, and hide the
 * screen's native ad while open. Save checks the reading held in the view model and launches
 * updateBloodSugar in the view model's scope only when both checks pass.
 */
package com.solvatra.bloodtracker.bptracker.ui.tracker.blood_sugar.edit

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.addbp.DateSetListener
import app.addbp.TimeSetListener
import app.media.MediaDataHandler
import bloodsugar.updateBloodSugar
import com.solvatra.bloodtracker.bptracker.R
import defaults.MealTimeDefaults
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * The edit screen's buttons, as the add screen's: 0 meal-time menu, 1 time picker, 2 date picker,
 * else save the changed reading.
 */
class EditClickListener(
    private val activity: EditBloodSugarActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // The chosen position goes to EditActionCallback kind 2, which updates the label and
            // the reading's measured field together.
            0 -> MediaDataHandler.showPopupMenu(activity, v, EditActionCallback(activity, 2), MealTimeDefaults.NO_OP)

            1 -> {
                // The ad stays hidden while a picker is open; picking or cancelling shows it again.
                activity.setNativeAdVisible(false)
                val calendar = Calendar.getInstance()
                val dialog = TimePickerDialog(
                    activity,
                    R.style.TimePickerTheme,
                    TimeSetListener(activity, 3),
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    true
                )
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.cancel)) { _, _ ->
                    activity.setNativeAdVisible(true)
                }
                // Without this, a back press or an outside tap would close the dialog without
                // running either listener, and the ad would stay hidden.
                dialog.setCancelable(false)
                dialog.show()
            }

            2 -> {
                activity.setNativeAdVisible(false)
                val calendar = Calendar.getInstance()
                val dialog = DatePickerDialog(
                    activity,
                    R.style.DatePickerTheme,
                    DateSetListener(activity, 3),
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.cancel)) { _, _ ->
                    activity.setNativeAdVisible(true)
                }
                // Same reason as for the time picker: only a pick or Cancel may close it.
                dialog.setCancelable(false)
                dialog.show()
            }

            else -> {
                val model = activity.viewModel
                // The same checks as a new reading: a concentration and a meal time.
                when {
                    // 0.0 is also what EditTextChangeWatcher stores for text that does not parse,
                    // so an empty or malformed field fails here.
                    model.bloodSugar.sugarConcentration == 0.0 -> Toast.makeText(
                        activity,
                        activity.getString(R.string.please_enter_sugar_concentration),
                        Toast.LENGTH_SHORT
                    ).show()

                    // -1 means no meal time has been chosen yet. This check comes after the
                    // concentration check, so a reading missing both shows only the concentration
                    // message.
                    model.bloodSugar.measured == -1 -> Toast.makeText(
                        activity,
                        activity.getString(R.string.please_enter_measured),
                        Toast.LENGTH_SHORT
                    ).show()

                    else -> model.viewModelScope.launch { updateBloodSugar(model) }
                }
            }
        }
    }
}
