package com.solvatra.bloodtracker.bptracker.ui.tracker.blood_sugar.edit

import android.content.Intent
import com.solvatra.bloodtracker.bptracker.utils.AppUtils
import com.google.gson.Gson
import app.format.Formatters
import com.solvatra.bloodtracker.bptracker.ui.result.ResultBloodSugarActivity

/**
 * The edit screen's callbacks, as the add screen's: kind picks how p1 is read. 0 time picked
 * (String), 1 back (View), 2 meal time picked (its position), 3 saved, else date picked (millis).
 */
class EditActionCallback(
    private val activity: EditBloodSugarActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> activity.binding.tvTime.text = p1 as String
            1 -> activity.finish()
            2 -> {
                // The picked position becomes the reading's meal time. Until then it stays -1,
                // which the save refuses.
                val measured = (p1 as Number).toInt()
                activity.binding.tvTimeTag.text = Formatters.getMeasuredText(measured, activity)
                activity.viewModel.bloodSugar.measured = measured
            }
            3 -> {
                // The updated reading is shown on the result screen, which this one replaces.
                val intent = Intent(activity, ResultBloodSugarActivity::class.java)
                // The reading goes as JSON under "blood_sugar", so the result screen must read
                // that same key.
                intent.putExtra("blood_sugar", Gson().toJson(activity.viewModel.bloodSugar))
                activity.startActivity(intent)
                // Finished after starting the result screen, so back from there does not return to
                // this one.
                activity.finish()
            }
            else -> activity.binding.tvDate.text = AppUtils.formatDate("dd/MM/yyyy", p1 as Long)
        }
    }
}
