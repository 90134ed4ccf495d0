package main

import android.app.Activity
import com.google.android.ump.FormError
import com.nlbn.ads.util.ConsentUpdateListener
import com.solvatra.bloodtracker.bptracker.ui.main.MainActivity

/**
 * The app's consent callback: once the consent update is over,
 * kind 16 reloads the main screen's banner.
 */
class ConsentListener(val activity: Activity, val kind: Int) : ConsentUpdateListener {
    override fun onConsentFlowFinished() {}

    override fun onConsentInfoUpdateFailure(formError: FormError) {}

    /**
     * This is called on success and failure alike. With kind 16 the activity must be a
     * MainActivity, or the cast throws.
     */
    override fun onAllUpdateFailureOrSuccess() {
        if (kind == 16) {
            (activity as MainActivity).reloadBannerAd()
        }
    }
}
