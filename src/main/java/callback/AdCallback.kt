package callback

import android.content.Intent
import ads.CallbackAds
import app.addbp.getViewModel
import com.google.gson.Gson
import com.solvatra.bloodtracker.bptracker.ui.result.ResultBloodPressureActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure.add_bp.AddBloodPressureActivity

/**
 * What follows the add screen's save interstitial (kind 8): the result screen, given the reading as
 * JSON under "blood_pressure", takes the add screen's place.
 */
class AdCallback(
    private val activity: AddBloodPressureActivity,
    private val kind: Int
) : CallbackAds() {
    override fun onNextAction() {
        val intent = Intent(activity, ResultBloodPressureActivity::class.java)
        // The reading goes as Gson JSON; the result screen must parse it into the same type.
        intent.putExtra("blood_pressure", Gson().toJson(activity.getViewModel().bloodPressure))
        activity.startActivity(intent)
        // Finishing makes back from the result skip the add screen.
        activity.finish()
    }
}
