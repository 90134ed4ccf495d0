/*
 * Keeps the edit screen's view model in step with its text fields. After each change, kind 0
 * parses the concentration and any other kind copies the note text.
 */
package com.solvatra.bloodtracker.bptracker.ui.tracker.blood_sugar.edit

import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import com.solvatra.bloodtracker.bptracker.R

/** Copies the edit screen's fields into its reading as they change: 0 the concentration, 1 the note. */
class EditTextChangeWatcher(
    private val activity: EditBloodSugarActivity,
    private val kind: Int,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> try {
                // Empty or malformed text, such as "" or "5,4", throws here. The catch stores 0.0,
                // which the save button rejects, and shows a warning.
                activity.viewModel.bloodSugar.sugarConcentration = s.toString().toDouble()
            } catch (e: Exception) {
                activity.viewModel.bloodSugar.sugarConcentration = 0.0
                Toast.makeText(
                    activity,
                    activity.getString(R.string.please_enter_the_correct_format),
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> activity.viewModel.bloodSugar.note = s.toString()
        }
    }
}
