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
 * activity is cast per mode: to AddBloodSugarActivity for 0 and 1, and to SearchView otherwise. A
 * mismatched type throws ClassCastException.
 */
class BloodSugarTextWatcher(
    private val activity: KeyEvent.Callback,
    private val view: Int
) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        when (view) {
            0, 1 -> {}

            else -> {}
        }
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        when (view) {
            0, 1 -> {}

            else -> {
                val sv = activity as SearchView
                sv.a0 = sv.r.text
                val hasText = !TextUtils.isEmpty(sv.a0)
                sv.x(hasText)
                var visibility = View.GONE
                if (sv.W && !sv.P && !hasText) {
                    sv.w.visibility = View.GONE
                    visibility = View.VISIBLE
                }
                sv.y.visibility = visibility
                sv.t()
                sv.w()
                p0.toString()
            }
        }
    }

    override fun afterTextChanged(p0: Editable?) {
        when (view) {
            0 -> {
                try {
                    val a = activity as AddBloodSugarActivity
                    a.viewModel.bloodSugar.sugarConcentration = p0.toString().toDouble()
                } catch (e: Exception) {
                    // An empty or unreadable field holds no concentration, so save asks for one.
                    (activity as AddBloodSugarActivity).viewModel.bloodSugar.sugarConcentration = 0.0
                    Toast.makeText(
                        activity as AddBloodSugarActivity,
                        activity.getString(R.string.please_enter_the_correct_format),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }

            1 -> {
                val a = activity as AddBloodSugarActivity
                // For null input, toString() gives the string "null", not an empty note.
                a.viewModel.bloodSugar.note = p0.toString()
            }

            else -> {}
        }
    }
}
