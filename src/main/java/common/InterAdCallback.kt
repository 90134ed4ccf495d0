package common

import android.app.Activity
import android.content.Intent
import ads.CallbackAds
import com.solvatra.bloodtracker.bptracker.ui.main.MainActivity

/**
 * What follows the result screens' interstitial (ActionHandler passes 4 for blood pressure, 5 for
 * blood sugar, 6 for heart rate): like the paths without an ad, the main screen opens.
 */
class InterAdCallback(private val activity: Activity, val type: Int) : CallbackAds() {
    /**
     * The main screen opens whatever type is. Type does not change the destination here.
     */
    override fun onNextAction() {
        activity.startActivity(Intent(activity, MainActivity::class.java))
    }
}
