/*
 * Lets the user pick the app language from a list, with the saved language marked, and shows a
 * native ad when the native_language_3 remote flag is on. The saved code comes from the MY_PRE
 * preferences under KEY_LANGUAGE, with "en" used when nothing is stored. The Done button passes
 * its click to LanguageClickListener. The ad step matches the result screen's, but it uses the
 * AdStateHolder.languageResult3 cache and lets MediaDataHandler build the ad view.
 */
package com.solvatra.bloodtracker.bptracker.ui.setting

import android.view.LayoutInflater
import ads.AdStateHolder
import base.BaseTrackerActivity
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.utils.AppUtils
import com.nlbn.ads.util.g_2
import com.nlbn.ads.util.s_2
import app.hilt.NativeAdTask
import app.rating.LanguageClickListener
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityLanguageSettingsBinding
import language.LanguageList
import app.media.MediaDataHandler
import util.getLanguages

@AndroidEntryPoint
class LanguageSettingsActivity : BaseTrackerActivity<ActivityLanguageSettingsBinding>() {

    var languageAdapter: LanguageList? = null

    override fun inflateBinding(inflater: LayoutInflater): ActivityLanguageSettingsBinding {
        return ActivityLanguageSettingsBinding.inflate(inflater)
    }

    override fun initData() {
        val sharedPreferences = getSharedPreferences("MY_PRE", MODE_PRIVATE)
        var languageCode = sharedPreferences?.getString("KEY_LANGUAGE", "en")
        // Keeps languageCode non-null for the equality check below.
        if (languageCode == null) {
            languageCode = "en"
        }
        val languageList = getLanguages(this)
        // Every item whose code equals the saved one is marked; when no item matches, for example
        // a saved "xx" that is not in the list, nothing is selected.
        languageList.forEach { languageItem ->
            if (languageItem.code == languageCode) {
                languageItem.apply { isSelected = true }
            }
        }

        languageAdapter = LanguageList(this, true)
        languageAdapter?.apply {
            this.languages = languageList
        }
        // The list is given to the adapter before it is attached, so the first draw already shows
        // the selection.
        binding.lvLanguage.adapter = languageAdapter
        languageAdapter?.apply {
            itemClickListener = { }
        }

        if (remoteConfig().isEnabled("native_language_3")) {
            loadNativeAd()
        } else {
            binding.nativeAds.removeAllViews()
            AppUtils.hide(binding.nativeAds)
        }

        setStatusBarColor(R.color.color_blood)

    }

    fun loadNativeAd() {
        // A cached ad is bound at once; only without one is a request made, and only with network.
        if (AdStateHolder.languageResult3 == null) {
            if (AppUtils.isNetworkAvailable(this) && s_2.f(this).c()) {
                g_2.d()
                    .h(
                        this,
                        NativeAdTask(this, 7),
                        this.getString( R.string.native_all)
                    )
            } else {
                binding.nativeAds.removeAllViews()
                AppUtils.hide(binding.nativeAds)
            }
        } else {
            // The choice between the two ad layouts is made inside
            // MediaDataHandler.inflateNativeAd.
            val adView =
                MediaDataHandler.inflateNativeAd(
                    this,
                    R.layout.layout_native_small_media_full_ads,
                    R.layout.layout_native_small_media_new
                )
            // Clearing first keeps a repeat call from onResume from adding a second ad view.
            binding.nativeAds.removeAllViews()
            binding.nativeAds.addView(adView)
            g_2.i(
                AdStateHolder.languageResult3,
                adView
            )
        }
    }

    override fun setListeners() {
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.btnDone.setOnClickListener {
            // The clicked view is handed on, so the Done action runs inside LanguageClickListener
            // and not here.
            LanguageClickListener(this, 1).onClick(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reload the native ad when a reload was requested
        if (reloadNativeAd) {
            // Cleared before loading so one request is made per reload.
            reloadNativeAd = false
            loadNativeAd()
        }
    }
}
