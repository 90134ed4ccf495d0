/*
 * Runs a four-page intro pager and places native ads around it. The artwork set for the pages
 * depends on FlagRegistry.isDefaultIntro, while the titles and texts stay the same in both sets.
 * initView first prefetches the home native ad, then builds pages and hands a copy of them to
 * TrackerAdapter. It also registers a page callback that requests the intro ad for whichever page
 * is selected. initData fills titles with one ad unit string per page, and the callback reads that
 * list by page position. The start button opens MainActivity, and hideNativeAd and showNativeAd
 * let other code toggle the ad container.
 */
package com.solvatra.bloodtracker.bptracker.ui.intro

import android.content.Intent
import android.view.LayoutInflater
import androidx.viewpager2.widget.ViewPager2
import com.solvatra.bloodtracker.bptracker.BloodTracker
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.ui.main.MainActivity
import com.solvatra.bloodtracker.bptracker.utils.AppUtils
import com.nlbn.ads.util.AdsPolicy
import com.nlbn.ads.util.NativeAdManager
import app.ui.home.TrackerAdapter
import ads.AdStateHolder
import callbacks.IntroNativeAdTask
import config.FlagRegistry
import core.BaseLanguageActivity
import databinding.ActivityIntroBinding
import model.IntroPage

class IntroActivity : BaseLanguageActivity<ActivityIntroBinding>(5) {

    /**
     * Guards against overlapping intro ad requests: loadNativeAd sets it and returns early while
     * it is true. It is public, so code outside this class can read or change it.
     */
    var isAdLoading = false

    private lateinit var introAdapter: TrackerAdapter
    private val pages: MutableList<IntroPage> = mutableListOf<IntroPage>()
    /**
     * Indexed by pager position, so entry 0 to 3 must exist for pages 0 to 3 before any page is
     * selected; otherwise titles[position] throws.
     */
    private val titles: MutableList<String> = mutableListOf<String>()

    override fun createBinding(layoutInflater: LayoutInflater): ActivityIntroBinding {
        return ActivityIntroBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Runs before the pages are built, so the home ad request starts as soon as the view is
        // set up.
        loadHomeNativeAd()
        if(FlagRegistry.isDefaultIntro) {
            pages += IntroPage(
                R.drawable.img_intro1,
                getString(R.string.blood_pressure_tools),
                getString(R.string.you_can_track_the_blood_pressure_easily_and_exactly_on_report)
            )
            pages += IntroPage(
                R.drawable.img_intro2,
                getString(R.string.graph_and_health_report),
                getString(R.string.see_the_change_of_your_health_in_every)
            )
            pages += IntroPage(
                R.drawable.img_intro3,
                getString(R.string.blood_pressura_information),
                getString(R.string.give_you_useful_knowledge_about_blood_pressure)
            )
            pages += IntroPage(
                R.drawable.img_intro4_1,
                getString(R.string.track_your_overall_health),
                getString(R.string.content_intro4)
            )
        }else {
            pages += IntroPage(
                R.drawable.img_intro2_1,
                getString(R.string.blood_pressure_tools),
                getString(R.string.you_can_track_the_blood_pressure_easily_and_exactly_on_report)
            )
            pages += IntroPage(
                R.drawable.img_intro2_2,
                getString(R.string.graph_and_health_report),
                getString(R.string.see_the_change_of_your_health_in_every)
            )
            pages += IntroPage(
                R.drawable.img_intro2_3,
                getString(R.string.blood_pressura_information),
                getString(R.string.give_you_useful_knowledge_about_blood_pressure)
            )
            pages += IntroPage(
                R.drawable.img_intro4_2,
                getString(R.string.track_your_overall_health),
                getString(R.string.content_intro4)
            )
        }
        // ArrayList(pages) copies the list at this moment, so pages added to pages later do not
        // reach the adapter.
        introAdapter = TrackerAdapter(ArrayList<Any>(pages))
        binding.viewPager.adapter = introAdapter
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Network is checked here and again inside loadNativeAd. Without a connection,
                // nothing runs on page change and the container keeps its current state.
                if (AppUtils.isNetworkAvailable(this@IntroActivity)) {
                    loadNativeAd(position)
                }
            }
        })
        binding.indicator.attachTo(binding.viewPager)
    }

    override fun bindView() {
        binding.txtStart.setOnClickListener {
            startActivity(
                Intent(this, MainActivity::class.java)
            )
            // MainActivity is always started first. If this is not the first open the intro
            // finishes; on first open it stays on the back stack and SHOW_AD is raised instead.
            if (!AppUtils.isFirstOpen(this)) {
                gotoFinishActivity()
            } else {
                BloodTracker.SHOW_AD = true
            }
        }
    }

    override fun initData() {
        setStatusBarColor(R.color.white)
        titles.add(getString(R.string.native_intro1))
        titles.add(getString(R.string.native_intro2))
        titles.add(getString(R.string.native_intro3))
        titles.add(getString(R.string.native_intro4))
    }

    override fun initAds() {}

    override fun observeData() {}

    /**
     * Shows the ad container before any checks. If no network is available or ads may not be
     * requested, the container is hidden and its ad views are cleared. A request already in flight
     * returns early with the container left visible.
     */
    private fun loadNativeAd(position:Int) {
        AppUtils.show(binding.rlNative)
        if (AppUtils.isNetworkAvailable(this) && AdsPolicy.getInstance(this).canRequestAds()) {
            if (isAdLoading) {
                return
            }
            isAdLoading = true

            // The ad unit follows the page. For example, selecting position 2 requests with
            // titles[2], the native_intro3 string.
            NativeAdManager.getInstance().loadNativeAd(this, IntroNativeAdTask(this,0), titles[position])
        }else {
            AppUtils.hide(binding.rlNative)
            binding.frNativeAds.removeAllViews()
        }
    }

    private fun loadHomeNativeAd() {
        // Loads only when the remote flag native_home is on and no home ad is already held in
        // AdStateHolder. This avoids a second request when an ad already exists.
        if (remoteConfig().getBoolean("native_home")) {
            if (AdStateHolder.nativeHomeAd != null) {
                return
            }
            if (AppUtils.isNetworkAvailable(this) && AdsPolicy.getInstance(this).canRequestAds()) {
                NativeAdManager.getInstance().loadNativeAd(this, IntroNativeAdTask(this,1), getString(R.string.native_home))
            }
        }

    }

    fun hideNativeAd() {
        AppUtils.hide(binding.rlNative)
    }

    fun showNativeAd() {
        AppUtils.show(binding.rlNative)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
