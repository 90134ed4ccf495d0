package app.info.ui

import ads.CallbackAds
import android.content.Intent
import com.solvatra.bloodtracker.bptracker.ui.info.InfoDetailActivity

/** After the info interstitial, opens the article of [type] as reached from the main screen. */
class InterAdCallback(val fragment: InfoFragment, val type: Int) : CallbackAds() {
    /**
     * The keys type and from_main must match the ones InfoDetailActivity reads, and from_main is
     * always true here.
     */
    override fun onNextAction() {
        fragment.startActivity(Intent(fragment.requireContext(), InfoDetailActivity::class.java).apply {
            putExtra("type", type)
            putExtra("from_main", true)
        })
    }
}
