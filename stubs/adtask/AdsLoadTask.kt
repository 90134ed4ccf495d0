package adtask

import ads.CallbackAds
import android.app.Activity
import com.nlbn.ads.util.AdsManager

/**
 * Stand-in for the ad library's splash-ad task (not served here). No ad is available, so it goes
 * on at once, as the library does when no ad loads.
 */
class AdsLoadTask(
    val manager: AdsManager,
    val activity: Activity,
    val callback: CallbackAds?,
) : Runnable {
    override fun run() {
        callback?.onNextAction()
    }
}
