/*
 * Copies edits from the form's text fields into the view model: kind 0 parses the sugar
 * concentration and kind 1 copies the note. Any other kind casts the activity to SearchView and
 * updates its fields and views on each change. beforeTextChanged does nothing for any kind.
 */
package bloodsugar

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import bloodsugar.SearchView

import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_sugar.add.AddBloodSugarActivity

/**
 * activity is cast to AddBloodSugarActivity or SearchView according to kind, and the wrong type
 * throws ClassCastException.
 */
class BloodSugarTextWatcher(
    private val activity: KeyEvent.Callback,
    private val kind: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (kind) {
            0, 1 -> {}

            else -> {}
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            0, 1 -> {}

            else -> {
                val sv = activity as SearchView
                sv.a0 = sv.r.text
                // hasText is taken from sv.r's text, which was just copied into sv.a0, not from s.
                val hasText = !TextUtils.isEmpty(sv.a0)
                sv.x(hasText)
                var visibility = View.GONE
                // y becomes VISIBLE and w becomes GONE only when W is true, P is false and there
                // is no text. In every other case y is GONE and w keeps its visibility.
                if (sv.W && !sv.P && !hasText) {
                    sv.w.visibility = View.GONE
                    visibility = View.VISIBLE
                }
                sv.y.visibility = visibility
                sv.t()
                sv.w()
                s.toString()
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> {
                try {
                    val addActivity = activity as AddBloodSugarActivity
                    addActivity.viewModel.bloodSugar.sugarConcentration = s.toString().toDouble()
                } catch (e: Exception) {
                    // An empty or unreadable field holds no concentration, so save asks for one.
                    (activity as AddBloodSugarActivity).viewModel.bloodSugar.sugarConcentration = 0.0
                    // The toast appears on every failed edit, including clearing the field.
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.please_enter_the_correct_format),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }

            1 -> {
                val addActivity = activity as AddBloodSugarActivity
                // A null Editable is stored as the text "null".
                addActivity.viewModel.bloodSugar.note = s.toString()
            }

            else -> {}
        }
    }
}
