package app.ui.history

import ads.CallbackAds
import com.solvatra.bloodtracker.bptracker.ui.history.blood_sugar.HistoryBloodSugarActivity

/** After the interstitial shown on leaving the blood sugar history (kind 1): the screen closes. */
class InterstitialCallback(
    private val activity: HistoryBloodSugarActivity,
    private val kind: Int,
) : CallbackAds() {
    /**
     * Finishing returns the user to whatever screen lies beneath the history, whatever the kind.
     */
    override fun onNextAction() {
        activity.finish()
    }
}
