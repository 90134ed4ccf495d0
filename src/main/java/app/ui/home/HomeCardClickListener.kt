/*
 * Handles a tap on one of the home tracker cards, where the index given at construction picks the
 * screen: 0 PreviewBloodPressureActivity, 1 PreviewBloodSugarActivity, 2 PreviewHeartRateActivity,
 * and any other value PreviewLorvoViaActivity. Before opening a screen, openScreen checks the
 * "inter_home" ad preference, the time since AdStateHolder.lastInterShownAt, network availability
 * and the s_2 condition. Only when all of these pass is g_2.d().f called with a HomeInterCallback
 * carrying the card index; otherwise the activity starts at once. Because the class is a (View) ->
 * Unit, an instance can be passed straight to a click setter.
 */
package app.ui.home

import android.content.Intent
import android.view.View

import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure.preview.PreviewBloodPressureActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_sugar.preview.PreviewBloodSugarActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.heart_rate.PreviewHeartRateActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.weigh_bmi.preview.PreviewLorvoViaActivity
import com.solvatra.bloodtracker.bptracker.utils.AppUtils
import com.nlbn.ads.util.g_2
import com.nlbn.ads.util.s_2

import ads.AdStateHolder

/**
 * fragment supplies the activity, context and strings for every call, so openScreen must run while
 * it is attached, since requireActivity and requireContext throw IllegalStateException otherwise.
 */
class HomeCardClickListener(val fragment: TrackerFragment, val index :Int): (View) -> Unit{
    /**
     * The clicked view is ignored, so the outcome depends only on index.
     */
    override fun invoke(it: View) {
        openScreen()
    }

    fun openScreen(){
        // Each branch repeats the same gate. The branches differ only in the index passed to
        // HomeInterCallback and the activity started on the fallback paths.
        when (index) {
            0 -> {
                val currentTime = System.currentTimeMillis()
                // 20000L is in milliseconds. If the last interstitial was recorded at 1,000,000
                // and now is 1,015,000, the gap of 15,000 falls short, and the screen opens
                // directly with no ad attempt.
                if(fragment.getAdPrefs().isEnabled("inter_home") && (currentTime - AdStateHolder.lastInterShownAt) >= 20000L ){
                    // Both the network check and s_2.f(...).c() must return true. Because && stops
                    // at the first false, the s_2 call is skipped when there is no network.
                    if(AppUtils.isNetworkAvailable(fragment.requireActivity()) && s_2.f(fragment.requireActivity()).c()){
                        // No Intent is started on this path. The ad call receives only
                        // HomeInterCallback(fragment, 0), so this method does no navigation here.
                        g_2.d().f(fragment.requireActivity(),fragment.getString(R.string.inter_home), HomeInterCallback(fragment,0))
                    }else{
                        fragment.startActivity(Intent(fragment.requireContext(), PreviewBloodPressureActivity::class.java))
                    }
                }else{
                    fragment.startActivity(Intent(fragment.requireContext(), PreviewBloodPressureActivity::class.java))
                }
            }
            1 -> {
                val currentTime = System.currentTimeMillis()
                if(fragment.getAdPrefs().isEnabled("inter_home") && (currentTime - AdStateHolder.lastInterShownAt) >= 20000L){
                    if(AppUtils.isNetworkAvailable(fragment.requireActivity()) && s_2.f(fragment.requireActivity()).c()){
                        g_2.d().f(fragment.requireActivity(),fragment.getString(R.string.inter_home),HomeInterCallback(fragment,1))
                    }else{
                        fragment.startActivity(Intent(fragment.requireContext(), PreviewBloodSugarActivity::class.java))
                    }
                }else{
                    fragment.startActivity(Intent(fragment.requireContext(), PreviewBloodSugarActivity::class.java))
                }
            }
            2 -> {
                val currentTime = System.currentTimeMillis()
                if(fragment.getAdPrefs().isEnabled("inter_home") && (currentTime - AdStateHolder.lastInterShownAt) >= 20000L){
                    if(AppUtils.isNetworkAvailable(fragment.requireActivity()) && s_2.f(fragment.requireActivity()).c()){
                        g_2.d().f(fragment.requireActivity(),fragment.getString(R.string.inter_home),HomeInterCallback(fragment,2))
                    }else{
                        fragment.startActivity(Intent(fragment.requireContext(), PreviewHeartRateActivity::class.java))
                    }
                }else{
                    fragment.startActivity(Intent(fragment.requireContext(), PreviewHeartRateActivity::class.java))
                }
            }
            else -> {
                val currentTime = System.currentTimeMillis()
                if(fragment.getAdPrefs().isEnabled("inter_home") && (currentTime - AdStateHolder.lastInterShownAt) >= 20000L){
                    if(AppUtils.isNetworkAvailable(fragment.requireActivity()) && s_2.f(fragment.requireActivity()).c()){
                        // Any index outside 0 to 2, negatives included, lands here and is passed
                        // on as 3 rather than as its own value.
                        g_2.d().f(fragment.requireActivity(),fragment.getString(R.string.inter_home),HomeInterCallback(fragment,3))
                    }else{
                        fragment.startActivity(Intent(fragment.requireContext(), PreviewLorvoViaActivity::class.java))
                    }
                }else{
                    fragment.startActivity(Intent(fragment.requireContext(), PreviewLorvoViaActivity::class.java))
                }
            }
        }
    }
}
