/*
 * Serves as a one-argument callback for HistoryBloodSugarActivity, with its behavior fixed at
 * construction by switchField. Value 0 handles leaving the screen. Value 1 shows a new list of
 * readings, value 2 deletes one reading, and every other value reloads the history through the
 * activity's view model. Each branch returns Unit, and only branches 1 and 2 read the argument.
 */
package sugarhistory

import android.view.View
import app.ads.AdStateHolder
import app.health.model.BloodSugar
import app.hilt.DeleteBloodSugarCoroutine
import app.hilt.FetchBloodSugarHistoryCoroutine
import app.ui.history.InterstitialCallback
import kotlin.jvm.internal.Lambda
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.ui.history.blood_sugar.HistoryBloodSugarActivity
import com.solvatra.bloodtracker.bptracker.utils.AppUtils
import com.nlbn.ads.util.g_2
import com.nlbn.ads.util.s_2
import j9.b0_2

class HistoryBloodSugarHandler(
    @JvmField val activity: HistoryBloodSugarActivity,
    switchField: Int,
) : Lambda<Any>(1), Function1<Any?, Any> {
    // Selects which of the actions below invoke() performs.
    @JvmField
    val switchField: Int = switchField

    override fun invoke(p1: Any?): Any {
        when (this.switchField) {
            0 -> {
                // Leave the screen, showing the interstitial first when it is allowed.
                if (System.currentTimeMillis() - AdStateHolder.lastInterstitialTime >= 20000L && this.activity.remoteConfig()
                        .isEnabled("inter_back_recent")
                ) {
                    // The ad call is reached only when at least 20000 ms have passed since
                    // AdStateHolder.lastInterstitialTime and inter_back_recent is enabled. A gap
                    // of 15000 ms fails the first test, and the activity finishes at once.
                    if (g_2.d().e()) {
                        // Every failed check, including a missing network, calls finish directly.
                        // The branch that calls g_2.d().f does not call finish here.
                        if (AppUtils.isNetworkAvailable(this.activity) && s_2.f(this.activity).c()) {
                            g_2.d().f(
                                this.activity,
                                this.activity.getString(R.string.inter_back_recent),
                                InterstitialCallback(this.activity, 1)
                            )
                        } else {
                            this.activity.finish()
                        }
                    } else {
                        this.activity.finish()
                    }
                } else {
                    this.activity.finish()
                }
                return Unit
            }

            1 -> {
                // Only the List part of this cast is checked at runtime, so a non-List argument
                // throws ClassCastException here, while wrong elements fail only when they are
                // read.
                val list = p1 as List<BloodSugar>
                this.activity.adapter.submitList(list)
                val containerInfor = this.activity.binding.lytEmpty
                // The empty-state layout shows only when the list has no items.
                val visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                containerInfor.setVisibility(visibility)
                return Unit
            }

            2 -> {
                // A null or non-BloodSugar argument throws here, before the view model is touched.
                val bloodSugar = p1 as BloodSugar
                val viewModel = this.activity.viewModel
                // Passes the view model through b0_2.w and hands the result to b0_2.C, together
                // with a DeleteBloodSugarCoroutine for this reading.
                b0_2.C(b0_2.w(viewModel), null, DeleteBloodSugarCoroutine(viewModel, bloodSugar, null), 3)
                return Unit
            }

            else -> {
                // Any switchField other than 0, 1 or 2, negative values included, ends up here and
                // ignores p1.
                val viewModel = this.activity.viewModel
                b0_2.C(b0_2.w(viewModel), null, FetchBloodSugarHistoryCoroutine(viewModel, null), 3)
                return Unit
            }
        }
    }
}
