/*
 * Acts as a one-argument function passed to menus and dialogs, and kind decides how the argument
 * is cast and used. Kinds 0 and the else branch write time and date text into the binding, and
 * kind 2 stores the measured value. Kind 1 runs the back-press flow, and kind 3 runs after a save.
 * Kind 3 either opens ResultBloodSugarActivity with bloodSugar as JSON or shows an interstitial
 * through g_2 with InterstitialCallback kind 9.
 */
package bloodsugar

import com.solvatra.bloodtracker.bptracker.utils.AppUtils

import android.content.Intent
import android.view.View

import adcallbacks.InterstitialCallback

import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.ui.result.ResultBloodSugarActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_sugar.add.AddBloodSugarActivity
import com.google.gson.Gson
import com.nlbn.ads.util.g_2
import com.nlbn.ads.util.s_2

import app.media.MediaDataHandler as DialogHelper

import app.format.Formatters

import shared.AdStateHolder

/**
 * kind selects how p1 is cast and used; passing the wrong argument type throws ClassCastException.
 */
class BloodSugarUiCallback(
    private val activity: AddBloodSugarActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val time = p1 as String
                val binding = activity.binding
                binding.tvTime.setText(time)
            }

            1 -> {
        val v = p1 as View
        // Parity of count_back picks the path. When it is even, a dialog shows with two
        // BackDialogCallbacks. When it is odd, the count is increased and the screen closes: 3
        // stores 4, so the next back press shows the dialog.
        val countBack = activity.prefs().getInt("count_back")
        if (countBack % 2 == 0) {
            DialogHelper.showConsentDialog(
                activity.supportFragmentManager,
                activity.prefs().getFlag("native_back"),
                BackDialogCallback(activity, countBack, 0),
                BackDialogCallback(activity, countBack, 1)
            )
        } else {
            activity.prefs().putInt(countBack + 1, "count_back")
            activity.finish()
        }
            }

            2 -> {
        val measured = (p1 as Number).toInt()
        activity.binding.tvTimeTag.setText(
            Formatters.formatMeasured(
                measured,
                activity
            )
        )
        activity.viewModel.bloodSugar.measured = measured
            }

            3 -> {
        val saved = p1 as Boolean
        // The screen opens without an ad when the last interstitial was under 20000 ms ago, or
        // inter_save is off, or g_2.d().e() is false; a last ad 12 s ago skips the ad.
        if (System.currentTimeMillis() - AdStateHolder.lastInterstitialTime < 20000
            || !activity.prefs().getBoolean("inter_save")
            || !g_2.d().e()
        ) {
            val intent = Intent(activity, ResultBloodSugarActivity::class.java)
            // After saveBloodSugar, bloodSugar holds the row reloaded from the repository,
            // serialized under "blood_sugar".
            intent.putExtra("blood_sugar", Gson().toJson(activity.viewModel.bloodSugar))
            activity.startActivity(intent)
            // finish() drops the form, so back from the result screen does not return to it.
            activity.finish()
        }else{
            // The ad is shown only when the network is available and s_2.f(activity).c() is true;
            // otherwise the screen opens in the same way as above.
            if (AppUtils.isNetworkAvailable(activity) && s_2.f(activity)
                    .c()
        ) {
            g_2.d().f(
                activity,
                activity.getString(R.string.inter_save),
                InterstitialCallback(activity,9)
            )
        } else {
            val intent = Intent(activity, ResultBloodSugarActivity::class.java)
            intent.putExtra("blood_sugar", Gson().toJson(activity.viewModel.bloodSugar))
            activity.startActivity(intent)
            activity.finish()
        } }

            }

            else -> {
                val pick = p1 as Long
                val binding = activity.binding
                binding.tvDate.setText(AppUtils.formatDate("dd-MM-yyyy", pick))
            }
        }
    }
}
