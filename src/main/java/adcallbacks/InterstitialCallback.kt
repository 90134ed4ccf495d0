package adcallbacks

import ads.CallbackAds
import com.google.gson.Gson
import com.solvatra.bloodtracker.bptracker.ui.result.ResultBloodSugarActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_sugar.add.AddBloodSugarActivity

/**
 * After the interstitial that follows a blood sugar save (kind 9): the saved reading opens on the
 * result screen, which replaces the add screen.
 */
class InterstitialCallback(
    private val activity: AddBloodSugarActivity,
    private val kind: Int,
) : CallbackAds() {
    override fun onNextAction() {
        val intent = android.content.Intent(activity, ResultBloodSugarActivity::class.java)
        // The reading goes as Gson JSON under "blood_sugar". The result screen has to decode it
        // into the same model class.
        intent.putExtra("blood_sugar", Gson().toJson(activity.viewModel.bloodSugar))
        activity.startActivity(intent)
        // Finishing after the start leaves the result screen in place of the add screen, so back
        // does not return to the form.
        activity.finish()
    }
}
