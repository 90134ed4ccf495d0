/*
 * Shows a language list, reorders it, and enables Done only once a click event allows it. Done
 * saves the chosen code and moves on to IntroActivity. initView builds the list from
 * Formatters.getLanguages and moves the device language, or English, to index 3. It then attaches
 * LanguageList with Done disabled. bindView wires the click listener, which changes Done's state,
 * and Done's own handler. initAds shows a cached language native ad or requests a new one.
 */
package com.solvatra.bloodtracker.bptracker.ui.language

import android.content.Intent
import android.content.res.Resources
import android.util.Log
import android.view.LayoutInflater
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.ui.intro.IntroActivity
import locale.LanguagePreferences
import com.solvatra.bloodtracker.bptracker.utils.AppUtils
import com.nlbn.ads.util.AdsPolicy
import com.nlbn.ads.util.NativeAdManager
import ads.AdStateHolder
import config.FlagRegistry
import core.BaseLanguageActivity
import app.hilt.NativeAdTask
import databinding.ActivityLanguageBinding
import datastore.ItemClickListener
import language.LanguageItem
import language.LanguageList
import app.media.MediaDataHandler
import util.Formatters

class LanguageActivity : BaseLanguageActivity<ActivityLanguageBinding>(6) {


    private var languageAdapter: LanguageList? = null

    override fun createBinding(layoutInflater: LayoutInflater): ActivityLanguageBinding {
        return ActivityLanguageBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val itemList = Formatters.getLanguages(this)

        // Reads the system locale, not the app's configuration, so a language override already
        // applied inside the app does not change which entry gets moved.
        val deviceLanguage = Resources.getSystem().configuration.locales[0].language
        Log.e("TAG", "e: $deviceLanguage")

        for (language in itemList){
          if(language.code == ""){
              language.isSelected = true
          }
        }

        // Move the device language, or English if it is missing, to position 3
        val curLang = itemList.filter { it.code == deviceLanguage }
        // Example: device language "fr" with the list [a, b, c, d, fr] becomes [a, b, c, fr, d].
        // Only the first match is moved. add(3) needs at least three items left after removal, or
        // it throws.
        if (curLang.isEmpty()) {
            val data = itemList.find {
                it.code == "en"
            }
            // If neither the device language nor "en" is in the list, the order stays as returned.
            data?.let {
                itemList.remove(it)
                itemList.add(3, it)
            }
        }else{
            val data = curLang.first()
            itemList.remove(data)
            itemList.add(3, data)
        }

        languageAdapter = LanguageList(context = this, languageChose = false)
        languageAdapter!!.data = itemList
        binding.lvLanguage.adapter = languageAdapter
        // Done starts disabled and is enabled only through the click listener set in bindView.
        binding.btnDone.isEnabled = false
        binding.btnDone.alpha = 0.5f


    }

    override fun initAds() {
        loadNativeAd()
        setStatusBarColor(R.color.black)
    }

    override fun bindView() {
        languageAdapter?.itemClickListener = object : ItemClickListener {
            override fun OnItemClick(data: LanguageItem) {
                // The button follows only the clicked item's isSelected value at the moment the
                // callback runs; the rest of the list is not scanned.
                if(data.isSelected){
                    binding.btnDone.isEnabled = false
                    binding.btnDone.alpha = 0.5f
                }else{
                    binding.btnDone.isEnabled = true
                    binding.btnDone.alpha = 1f
                }
            }
        }
        binding.btnDone.setOnClickListener {
            // Takes the first selected entry. If none is selected, the click does nothing. A null
            // code on that entry makes the !! throw.
            val selectedItem = languageAdapter?.data?.find { it.isSelected }
            selectedItem?.let {
                LanguagePreferences.saveLanguage(this, it.code!!)
                // The next screen starts and this one finishes only inside the callback passed to
                // confirmChangeLanguage. The language is saved before that call.
                confirmChangeLanguage(this){
                    if(FlagRegistry.isDefaultIntro){
                        startActivity(Intent(this, IntroActivity::class.java))
                    }else{
                        startActivity(Intent(this, IntroActivity::class.java))
                    }
                    gotoFinishActivity()
                }
            }
        }
    }


    private fun loadNativeAd() {
        // If the remote flag native_language_1 is off, the container is just hidden. If it is on,
        // an ad already held in AdStateHolder is shown right away, with old views cleared first so
        // only one ad view remains. Otherwise a request is made when network and ad consent allow
        // it, and the container is cleared and hidden when they do not.
        if (remoteConfig().getBoolean("native_language_1")) {
            if (AdStateHolder.nativeLanguageAd != null) {
                val adView =
                    MediaDataHandler.inflateNativeAd(
                        this,
                        R.layout.ads_native_full_ads,
                        R.layout.ads_native
                    )
                binding.nativeAds.removeAllViews()
                binding.nativeAds.addView(adView)
                NativeAdManager.getInstance().populateNativeAdView(AdStateHolder.nativeLanguageAd, adView)
            } else {
                if (AppUtils.isNetworkAvailable(this)
                    && AdsPolicy.getInstance(this).canRequestAds()
                ) {
                    NativeAdManager.getInstance()
                        .loadNativeAd(this, NativeAdTask(this,3), getString(R.string.native_language_1))
                } else {
                    binding.nativeAds.removeAllViews()
                    AppUtils.hide(binding.nativeAds)
                }
            }
        } else {
            AppUtils.hide(binding.nativeAds)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
