/*
 * Acts as a one-argument function whose action code picks how to handle the value passed in: show
 * a height string, show an interstitial or finish the activity, compute and save BMI, or show a
 * date from a millisecond time. It extends Kotlin's Lambda base with arity 1, so it can be passed
 * wherever a Function1 is expected. The BMI path fills bmi and status in the view model's bmiData
 * before it calls insertBmi, so the saved record holds both values.
 */
package lorvovia

import adcallback.InterstitialCallback
import adstate.AdStateHolder
import android.widget.Toast
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.ui.tracker.weigh_bmi.weight_bmi.LorvoViaActivity
import com.solvatra.bloodtracker.bptracker.utils.AppUtils
import com.nlbn.ads.util.g_2
import com.nlbn.ads.util.s_2
import kotlin.jvm.internal.Lambda as BaseLambda
import kotlin.jvm.functions.Function1

class LorvoViaStateObserver(private val activity: LorvoViaActivity,
                             private val action: Int) : BaseLambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(result: Any) {
        if (action == 0){
            // The result must be a String here, or the cast throws ClassCastException.
            val height = result as String
            val binding = activity.binding
            binding.tvHeight.text = height
        }else if(action == 1){
            // An interstitial is only shown if at least 20 seconds passed since the last one
            val sinceLastAd: Long = System.currentTimeMillis() - AdStateHolder.lastAdShownTime
            // 20000 ms is the 20-second gap; any shorter gap skips the ad and finishes the
            // activity.
            if (sinceLastAd >= 20000) {
                if (activity.adConfig.isAdEnabled("inter_bmi")) {
                    // The ad request needs a network connection and a true result from
                    // s_2.f(activity).c(); every path that does not make the request finishes the
                    // activity instead.
                    if (AppUtils.isNetworkAvailable(activity) && s_2.f(activity).c()) {
                        g_2.d().f(
                            activity, activity.getString(R.string.inter_bmi),
                            InterstitialCallback(
                                activity, 11
                            )
                        )
                    } else {
                        activity.finish()
                    }
                } else {
                    activity.finish()
                }
            } else {
                activity.finish()
            }
        }else if(action == 2){
            // A zero height or weight stops the calculation with a toast, so the division below
            // never sees a zero height.
            if (activity.viewModel.bmiData.height == 0 || activity.viewModel.bmiData.weight == 0) {
                Toast.makeText(
                    activity, activity.getString(R.string.please_enter_height_and_weight), Toast.LENGTH_SHORT
                ).show()
            } else {
                activity.viewModel.bmiData.run {
                    // Height is stored in centimetres
                    val bmi = weight / (height * 0.01 * height * 0.01)
                    // For example, weight 70 and height 175 give 70 / (1.75 * 1.75) ≈ 22.86, which
                    // falls in the normal band.
                    this.bmi = bmi
                    this.status =
                        if (bmi >= 0.0 && bmi < 16.0) {
                            activity.getString(R.string.very_severely_underweight)
                        } else if (bmi >= 16.0 && bmi < 17.0) {
                            activity.getString(R.string.severely_underweight)
                        } else if (bmi >= 17.0 && bmi < 18.5) {
                            activity.getString(R.string.underweight)
                        } else if (bmi >= 18.5 && bmi < 25.0) {
                            activity.getString(R.string.normal)
                        } else if (bmi >= 25.0 && bmi < 30.0) {
                            activity.getString(R.string.overweight)
                        } else if (bmi >= 30.0 && bmi < 35.0) {
                            activity.getString(R.string.obese_class_1)
                        } else if (bmi >= 35.0 && bmi < 40.0) {
                            activity.getString(R.string.obese_class_2)
                        } else {
                            activity.getString(R.string.obese_class_3)
                        }
                }
                // The insert runs only after bmi and status are set, so it stores both values.
                activity.viewModel.insertBmi()
            }
        }else{
            // The result must be a Long time in milliseconds, which is formatted with the pattern
            // dd/MM/yyyy.
            val time = result as Long
            val dateText = AppUtils.formatDate("dd/MM/yyyy", time)
            val binding = activity.binding
            binding.tvDate.text = dateText
        }
    }
}
