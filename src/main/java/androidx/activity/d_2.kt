package androidx.activity

import android.app.Activity
import com.google.android.ump.FormError
import com.nlbn.ads.util.ConsentUpdateListener
import com.solvatra.bloodtracker.bptracker.ui.main.MainActivity

/**
 * The app's consent callback (kept here under a shrunk name): once the consent update is over,
 * kind 16 reloads the main screen's banner.
 */
class d_2(val activity: Activity, val kind: Int) : ConsentUpdateListener {
    override fun onConsentFlowFinished() {}

    override fun onConsentInfoUpdateFailure(formError: FormError) {}

    override fun onAllUpdateFailureOrSuccess() {
        if (kind == 16) {
            (activity as MainActivity).reloadBannerAd()
        }
    }
}
