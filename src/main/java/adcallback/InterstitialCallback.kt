package adcallback

import ads.CallbackAds
import com.solvatra.bloodtracker.bptracker.ui.tracker.weigh_bmi.weight_bmi.LorvoViaActivity

/**
 * What the weight and BMI screen does once its interstitial step is over; kind 11 is the leave
 * after a saved record, which closes the screen.
 */
class InterstitialCallback(private val activity: LorvoViaActivity, private val kind: Int) : CallbackAds() {
    /**
     * This only closes the screen, whatever the kind. The screen below in the back stack shows
     * next.
     */
    override fun onNextAction() {
        activity.finish()
    }
}
