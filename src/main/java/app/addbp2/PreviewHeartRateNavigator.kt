package app.addbp2

import com.solvatra.bloodtracker.bptracker.utils.AppUtils

import android.content.Intent
import android.view.View
import app.ads.AdStateHolder
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.ui.history.heart_rate.HistoryHeartRateActivity
import com.solvatra.bloodtracker.bptracker.ui.main.MainActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.heart_rate.AddHeartRateActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.heart_rate.PreviewHeartRateActivity

/**
 * Click and observer callbacks of [PreviewHeartRateActivity].
 *
 * @param activity the enclosing [PreviewHeartRateActivity]
 * @param action selects the callback:
 *   0 = back to the main screen
 *   1 = open the heart rate history
 *   2 = open the add heart rate screen
 *   any other value = heart rate list observer, fills the adapter and shows the
 *   "see all" button when the list is not empty
 */
class PreviewHeartRateNavigator(
    private val activity: PreviewHeartRateActivity,
    private val action: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (action) {
            0 -> { // back to main screen
                activity.startActivity(Intent(activity, MainActivity::class.java))
            }
            1 -> { // open history, showing an interstitial ad first when allowed
                // An interstitial is tried only after at least 20000 ms (20 s) since the last one
                // recorded in AdStateHolder, and only when "inter_history" is enabled. Otherwise
                // history opens at once.
                if (System.currentTimeMillis() - AdStateHolder.lastInterTime >= 20000L && activity.adManager.isEnabled("inter_history")) {
                    // Both further checks must also pass. Then PreviewHeartRateInterCallback with
                    // action 0 handles what follows, and if either check fails, history opens
                    // without an ad.
                    if (AppUtils.isNetworkAvailable(activity) && com.nlbn.ads.util.s_2.f(activity).c()) {
                        com.nlbn.ads.util.g_2.d()
                            .f(
                                activity, activity.getString(R.string.inter_history),
                                PreviewHeartRateInterCallback(activity, 0)
                            )
                    } else {
                        activity.startActivity(
                            Intent(
                                activity,
                                HistoryHeartRateActivity::class.java
                            )
                        )
                    }
                } else {
                    activity.startActivity(
                        Intent(activity, HistoryHeartRateActivity::class.java)
                    )
                }
            }
            2 -> { // open add heart rate, showing an interstitial ad first when allowed
                // The cached latest entry is cleared before any branch, so it is null on both the
                // ad path and the direct path.
                activity.viewModel.latest = null
                // The same 20-second gap applies as for history, but it checks the "inter_tracker"
                // placement and uses callback action 1.
                if (System.currentTimeMillis() - AdStateHolder.lastInterTime >= 20000L && activity.adManager.isEnabled("inter_tracker")) {
                    if (AppUtils.isNetworkAvailable(activity) && com.nlbn.ads.util.s_2.f(activity).c()) {
                        com.nlbn.ads.util.g_2.d()
                            .f(
                                activity, activity.getString(R.string.inter_tracker),
                                PreviewHeartRateInterCallback(activity, 1)
                            )
                    } else {
                        activity.startActivity(
                            Intent(
                                activity,
                                AddHeartRateActivity::class.java
                            )
                        )
                    }
                } else {
                    activity.startActivity(
                        Intent(activity, AddHeartRateActivity::class.java)
                    )
                }
            }
            else -> { // heart rate list observer
                // The cast throws if value is not a List. An empty list still reaches the adapter
                // and hides "see all".
                val list = value as List<Any>
                activity.adapter.setItems(list)
                activity.binding.btnSeeAll.visibility =
                    if (list.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
}
