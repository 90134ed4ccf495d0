/*
 * Builds the info tab. setupItems fills four topic cards, setupClicks wires them with indexes 0 to
 * 3, and setupAds decides whether the bottom native ad container is filled or hidden.
 * openInfoDetail opens InfoDetailActivity with the card index as the "type" extra, either directly
 * or through an interstitial whose InterAdCallback carries the same index. loadNativeAd shows the
 * ad cached in AdStateHolder.nativeAd if there is one and otherwise requests a load with a
 * NativeAdTask. onResume repeats that once whenever reloadNativeOnResume is set.
 */
package app.info.ui

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import ads.AdStateHolder
import app.base.BaseBindingFragment
import app.hilt.NativeAdTask
import app.media.MediaDataHandler
import app.ui.binding.FragmentInfoBinding
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.ui.info.InfoDetailActivity
import com.bumptech.glide.Glide
import com.solvatra.bloodtracker.bptracker.utils.AppUtils
import com.nlbn.ads.util.g_2
import com.nlbn.ads.util.s_2
import extensions.ViewExtensions

/**
 * Info tab: four topic cards that open [InfoDetailActivity], and a native ad at the bottom.
 */

class InfoFragment : BaseBindingFragment<FragmentInfoBinding>() {

    companion object {
        const val DEFAULT_POSITION = 0
        /**
         * Both fallback paths open the detail with the same "type" and "from_main" extras as the
         * interstitial callback receives via index.
         */
        fun openInfoDetail(fragment: InfoFragment, index: Int) {
            // This is compared with AdStateHolder.lastInterTime. If the last interstitial was at
            // 100000 ms and now is 115000 ms, the gap is 15000, so the detail opens without an ad.
            val now = System.currentTimeMillis()
            // The interstitial is shown only when enabled and at least 20 s after the previous one
            if (fragment.adsConfig().isEnabled("inter_info") && now - AdStateHolder.lastInterTime >= 20000L) {
                // With no network the interstitial is skipped and the detail opens directly, so a
                // tap still opens the detail offline.
                if (AppUtils.isNetworkAvailable(fragment.requireActivity())) {
                    g_2.d().f(fragment.requireActivity(), fragment.getString(R.string.inter_info), InterAdCallback(fragment, index))
                } else {
                    fragment.startActivity(Intent(fragment.requireContext(), InfoDetailActivity::class.java).apply {
                        putExtra("type", index)
                        putExtra("from_main", true)
                    })
                }
            } else {
                fragment.startActivity(Intent(fragment.requireContext(), InfoDetailActivity::class.java).apply {
                    putExtra("type", index)
                    putExtra("from_main", true)
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before loading, so each time it is set it triggers one reload, even
        // if the fragment resumes again before the ad arrives.
        if (reloadNativeOnResume) {
            reloadNativeOnResume = false
            loadNativeAd()
        }
    }

    override fun setupItems() {
        // Each card gets a title string, an icon loaded through Glide and a fixed background tint
        // on the icon.
        val lbp = binding.lytBloodPressure
        lbp.title.text = getString(R.string.about_blood_pressure)
        Glide.with(binding.root).load(R.drawable.ic_info_blood_pressure).into(lbp.icon)
        lbp.icon.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#0AB678"))

        val lbs = binding.lytBloodSugar
        lbs.title.text = getString(R.string.about_blood_sugar)
        Glide.with(binding.root).load(R.drawable.ic_info_sugar).into(lbs.icon)
        lbs.icon.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#8296FF"))

        val hr = binding.lytHeartRate
        hr.title.text = getString(R.string.about_heart_rate)
        Glide.with(binding.root).load(R.drawable.ic_info_heart_rate).into(hr.icon)
        hr.icon.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FDE400"))

        val w = binding.lytWeight
        w.title.text = getString(R.string.about_weight_bmi)
        Glide.with(binding.root).load(R.drawable.ic_info_weight_bmi).into(w.icon)
        w.icon.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#F7B11E"))
    }

    override fun inflateBinding(): FragmentInfoBinding {
        return FragmentInfoBinding.inflate(layoutInflater)
    }

    override fun setupClicks() {
        // The index identifies the card: 0 is blood pressure, 1 blood sugar, 2 heart rate and 3
        // weight.
        ViewExtensions.setOnClick(binding.lytBloodPressure.root, InfoCardClickListener(this, 0))
        ViewExtensions.setOnClick(binding.lytBloodSugar.root, InfoCardClickListener(this, 1))
        ViewExtensions.setOnClick(binding.lytHeartRate.root, InfoCardClickListener(this, 2))
        ViewExtensions.setOnClick(binding.lytWeight.root, InfoCardClickListener(this, 3))
    }

    override fun setupAds() {
        // When either condition fails the container is emptied and passed to AppUtils.hide.
        if (g_2.d().e() && adsConfig().isEnabled("native_tab_infor")) {
            loadNativeAd()
        } else {
            binding.nativeAds.removeAllViews()
            AppUtils.hide(binding.nativeAds)
        }
    }

    fun loadNativeAd() {
        // A cached ad is shown at once. A new request is made only when nothing is cached, and
        // only with a network connection and s_2.f(...).c() true.
        if (AdStateHolder.nativeAd == null) {
            if (AppUtils.isNetworkAvailable(requireActivity()) && s_2.f(requireActivity()).c()) {
                // The NativeAdTask gets this fragment and the value 1, while the adapter's ad
                // slots pass 2.
                g_2.d().h(requireActivity(), NativeAdTask(this, 1), getString(R.string.native_all))
            } else {
                binding.nativeAds.removeAllViews()
                AppUtils.hide(binding.nativeAds)
            }
        } else {
            val nativeView = MediaDataHandler.inflateNativeAd(
                requireActivity(),
                R.layout.layout_native_small_media_full_ads,
                R.layout.layout_native_small_media_new
            )

            // Old content is removed first, so repeated calls, such as from onResume, leave one ad
            // view in the container.
            binding.nativeAds.removeAllViews()
            binding.nativeAds.addView(nativeView)
            g_2.d()
            g_2.i(AdStateHolder.nativeAd, nativeView)
        }
    }

    override fun setupObservers() {}

}
