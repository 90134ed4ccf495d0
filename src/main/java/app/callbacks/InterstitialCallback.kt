package app.callbacks

import ads.CallbackAds
import android.content.Intent
import com.google.gson.Gson
import com.solvatra.bloodtracker.bptracker.ui.result.ResultHeartRateActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.heart_rate.AddHeartRateActivity

/**
 * What the add-heart-rate screen does once the save interstitial is over (kind 10): it opens the
 * result screen with the saved reading as JSON under "heart_rate".
 */
class InterstitialCallback(
    private val activity: AddHeartRateActivity,
    private val kind: Int
) : CallbackAds() {
    override fun onNextAction() {
        val intent = Intent(activity, ResultHeartRateActivity::class.java)
        // The reading goes as Gson JSON under "heart_rate". The result screen must decode it into
        // the same model class.
        intent.putExtra("heart_rate", Gson().toJson(activity.viewModel.heartRate))
        // The add screen is not finished here, so back from the result returns to it.
        activity.startActivity(intent)
    }
}
