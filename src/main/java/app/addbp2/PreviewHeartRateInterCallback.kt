package app.addbp2

import ads.CallbackAds
import android.content.Intent
import com.solvatra.bloodtracker.bptracker.ui.history.heart_rate.HistoryHeartRateActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.heart_rate.AddHeartRateActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.heart_rate.PreviewHeartRateActivity

/**
 * What the heart rate preview screen does once its interstitial step is over: action 0 opens the
 * heart rate history, any other value the add heart rate screen.
 */
class PreviewHeartRateInterCallback(
    private val activity: PreviewHeartRateActivity,
    private val action: Int
) : CallbackAds() {
    override fun onNextAction() {
        // Every action other than 0, not just 1, opens the add screen.
        val screen = if (action == 0) HistoryHeartRateActivity::class.java else AddHeartRateActivity::class.java
        // The preview screen is not finished, so back returns to it.
        activity.startActivity(Intent(activity, screen))
    }
}
