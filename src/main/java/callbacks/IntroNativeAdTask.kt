/*
 * Routes a loaded native ad by kind. Kind 0 swaps the ad's view into the intro screen's container
 * and has the screen show it. Any other kind only stores the ad in AdStateHolder. clearAdContainer
 * undoes kind 0's work when there is no ad to show, and does nothing for other kinds.
 */
package callbacks

import ads.AdStateHolder
import android.app.Activity
import app.media.MediaDataHandler
import callback.AdTask
import com.google.android.gms.internal.ads.wq
import com.nlbn.ads.util.g_2
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.ui.intro.IntroActivity

/**
 * The intro's native ad callback: kind 0 shows an intro page's ad in the intro's ad container,
 * kind 1 keeps the home ad for the main screen.
 */
class IntroNativeAdTask(val activity: Activity, val kind: Int) : AdTask() {
    override fun populateNativeAd(ad: wq) {
        if (kind == 0) {
            val intro = activity as IntroActivity
            // The loading flag is cleared on both outcomes, here and in clearAdContainer, so
            // either one ends a pending load.
            intro.isAdLoading = false
            val adView = MediaDataHandler.inflateNativeAd(
                intro, R.layout.layout_native_small_media_full_ads, R.layout.layout_native_small_media_new
            )
            // Emptied first, so only one ad view sits in the container.
            intro.binding.frNativeAds.removeAllViews()
            intro.binding.frNativeAds.addView(adView)
            g_2.i(ad, adView)
            intro.showNativeAd()
        } else {
            AdStateHolder.nativeHomeAd = ad
        }
    }

    override fun clearAdContainer() {
        if (kind == 0) {
            val intro = activity as IntroActivity
            intro.isAdLoading = false
            intro.binding.frNativeAds.removeAllViews()
            intro.hideNativeAd()
        }
    }
}
