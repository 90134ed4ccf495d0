package result

import android.content.Intent
import app.health.model.BloodPressureInfo
import com.google.gson.Gson
import com.solvatra.bloodtracker.bptracker.ui.history.blood_pressure.HistoryBloodPressureActivity
import com.solvatra.bloodtracker.bptracker.ui.result.ResultBloodPressureActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure.edit.EditBloodPressureActivity

/**
 * The blood pressure result screen's actions: kind 0 edits the reading shown (the edit screen reads
 * it as JSON under "blood_pressure"), 1 opens the blood pressure history, anything else takes the
 * classified status and marks it in the status strip.
 */
class ResultAction(
    private val activity: ResultBloodPressureActivity,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // In the else branch a null value does nothing, and a value that is not a
        // BloodPressureInfo throws.
        when (kind) {
            // The reading is sent as JSON, so the edit screen works on a copy and leaves this view
            // model's object untouched.
            0 -> activity.startActivity(
                Intent(activity, EditBloodPressureActivity::class.java)
                    .putExtra("blood_pressure", Gson().toJson(activity.viewModel.bloodPressure))
            )
            1 -> activity.startActivity(Intent(activity, HistoryBloodPressureActivity::class.java))
            else -> (value as BloodPressureInfo?)?.let { activity.adapter.selectStatus(it.id) }
        }
        // Every kind returns Unit, so callers get no result.
        return Unit
    }
}
