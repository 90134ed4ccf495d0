/*
 * Callback that puts a loaded native ad into the exit dialog's container: it inflates an ad view
 * from two layouts, replaces whatever the container held, then binds the ad to that view; clearAd
 * just empties the container.
 */
package exitdialog

import android.widget.FrameLayout
import ads.NativeAdCallback
import app.media.MediaDataHandler
import com.solvatra.bloodtracker.bptracker.R
import com.google.android.gms.internal.ads.wq
import com.nlbn.ads.util.g_2

class NativeAdSlot(val dialog: ExitDialog, val container: FrameLayout) :
    NativeAdCallback() {
    override fun onNativeAdLoaded(
        nativeAd: wq
    ) {
        val adView = MediaDataHandler.inflateNativeAd(
            dialog.requireActivity(), R.layout.layout_native_small_media_full_ads,R.layout.layout_native_small_media_new
        )
        // Clearing first keeps the container at a single ad view if a load happens more than once.
        container.removeAllViews()
        container.addView(adView)
        g_2.d()
        g_2.i(nativeAd, adView)
    }

    override fun clearAd() {
        container.removeAllViews()
    }
}
