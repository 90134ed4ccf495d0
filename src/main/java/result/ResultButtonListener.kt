package result

import android.content.Intent
import android.view.View
import com.solvatra.bloodtracker.bptracker.ui.result.ResultBloodPressureActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure.BloodPressureInfoActivity

/** The blood pressure result screen's buttons: kind 0 goes back, anything else opens the blood pressure info page. */
class ResultButtonListener(
    private val activity: ResultBloodPressureActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Finishing returns to the screen that opened the result. Any kind other than 0 opens
            // the info page instead.
            0 -> activity.finish()
            else -> activity.startActivity(Intent(activity, BloodPressureInfoActivity::class.java))
        }
    }
}
