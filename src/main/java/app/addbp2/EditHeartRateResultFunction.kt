/*
 * Callback for EditHeartRateActivity chosen by action code: it writes a picked date or time into
 * the screen's text views, or opens ResultHeartRateActivity with the view model's current heart
 * rate.
 */
package app.addbp2

import com.solvatra.bloodtracker.bptracker.utils.AppUtils

import android.content.Intent
import com.solvatra.bloodtracker.bptracker.ui.result.ResultHeartRateActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.heart_rate.EditHeartRateActivity
import com.google.gson.Gson

class EditHeartRateResultFunction(
    private val activity: EditHeartRateActivity,
    private val action: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                // The value must be a Long, or the cast throws; the date is shown as
                // day-month-year.
                activity.binding
                    .tvDate.text = AppUtils.formatDate("dd-MM-yyyy", value as Long)
            }
            1 -> {
                activity.binding
                    .tvTime.text = value as String
            }
            else -> {
                val intent = Intent(activity, ResultHeartRateActivity::class.java)
                // Gson turns the heart rate into JSON, passed under the "heart_rate" extra for the
                // result screen.
                intent.putExtra("heart_rate", Gson().toJson(activity.viewModel.heartRate))
                activity.startActivity(intent)
            }
        }
    }
}
