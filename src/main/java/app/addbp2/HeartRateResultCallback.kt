/*
 * Applies untyped results delivered to the add-heart-rate screen: a picked date in milliseconds, a
 * picked time string, or a save flag. The action number fixes the expected type, so a value of the
 * wrong type fails its cast. After a save, the result screen opens with the heart rate as JSON,
 * unless every gate passes, in which case g_2.d().f is called with InterstitialCallback.
 */
package app.addbp2

import android.content.Intent
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.ui.result.ResultHeartRateActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.heart_rate.AddHeartRateActivity
import com.solvatra.bloodtracker.bptracker.utils.AppUtils
import com.google.gson.Gson
import com.nlbn.ads.util.g_2
import com.nlbn.ads.util.s_2
import app.adstate.AdStateHolder
import app.callbacks.InterstitialCallback

/** Callbacks of the add-heart-rate screen: picked date, picked time and finished save. */
class HeartRateResultCallback(
    private val activity: AddHeartRateActivity,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (action) {
            0 -> onDatePicked(activity, it as Long)
            1 -> onTimePicked(activity, it as String)
            else -> onSaved(activity, it as Boolean)
        }
    }

    companion object {
        private fun onDatePicked(activity: AddHeartRateActivity, millis: Long) {
            // The date is shown day first, then month, then the four-digit year, each separated by
            // a dash.
            activity.binding().tvDate.text =
                AppUtils.formatDate("dd-MM-yyyy", millis)
        }

        private fun onTimePicked(activity: AddHeartRateActivity, time: String) {
            activity.binding().tvTime.text = time
        }

        private fun onSaved(activity: AddHeartRateActivity, saved: Boolean) {
            // The saved flag is never read. Example: an ad shown 5000 ms ago gives 5000 < 20000,
            // so the result screen opens directly. The same happens when the inter_save pref is
            // off or when g_2.d().e() is false.
            if (System.currentTimeMillis() - AdStateHolder.lastShownTime < 20000L || !activity.prefs().getBoolean("inter_save") || !g_2.d().e()) {
                val intent = Intent(activity, ResultHeartRateActivity::class.java)
                intent.putExtra("heart_rate", Gson().toJson(activity.getViewModel().heartRate))
                activity.startActivity(intent)
            } else if (!AppUtils.isNetworkAvailable(activity) || !s_2.f(activity).c()) {
                val intent = Intent(activity, ResultHeartRateActivity::class.java)
                intent.putExtra("heart_rate", Gson().toJson(activity.getViewModel().heartRate))
                activity.startActivity(intent)
            } else {
                // This branch does not start the result screen itself.
                g_2.d().f(activity, activity.getString(R.string.inter_save), InterstitialCallback(activity, 10))
            }
        }
    }
}
