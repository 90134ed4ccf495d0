/*
 * Shows a list of health information entries chosen by an integer "type" extra (0, 1, 2, or any
 * other value for weight/BMI), with back and skip buttons. When the screen is opened from main, it
 * also adds a native ad row. loadInfoItems reads fromMain and the adapter, so readIntentExtras and
 * setupRecyclerView must have run before it. updateUi relies on the type that loadInfoItems stores
 * on the view model.
 */
package com.solvatra.bloodtracker.bptracker.ui.info

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import ads.AdStateHolder
import app.hilt.AdCallbackAdapter
import base.BaseInfoActivity
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.utils.AppUtils
import com.nlbn.ads.util.g_2
import com.nlbn.ads.util.s_2
import databinding.ActivityInfoDetailBinding
import app.info.ui.InfoAdapter
import app.info.ui.InfoNavClickListener
import app.info.ui.SkipButtonCoroutine
import infodetail.InfoDetailViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.health.model.InfoDetailDataModel

class InfoDetailActivity :
    BaseInfoActivity<ActivityInfoDetailBinding>(4) {

    private val viewModel: InfoDetailViewModel by viewModels()

    /**
     * Stays false until readIntentExtras runs, which sends every branch below down the
     * not-from-main path.
     */
    private var fromMain: Boolean = false
    /**
     * Being lateinit, any access before setupRecyclerView assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: InfoAdapter

    @SuppressLint("NotifyDataSetChanged")
    override fun loadInfoItems() {
        // A missing extra falls back to DEFAULT_VALUE 0, the blood-pressure set. Any value other
        // than 0, 1 or 2 lands in the weight/BMI else branch.
        viewModel.type = intent.getIntExtra("type", DEFAULT_VALUE)
        val items: ArrayList<InfoDetailDataModel>
        // Both branches build the same text entries, but the from-main branch inserts an ad row
        // (isAds = 1) in second position. For example, type 1 from main yields four rows
        // (why-test, ad, type 1, type 2), while the other path yields three.
        if (fromMain) {
            items = ArrayList()
            when (viewModel.type) {
                0 -> { items.add(InfoDetailDataModel(getString(R.string.information), getString(R.string.information_content)))
                    items.add(InfoDetailDataModel(isAds = 1))
                    items.add(InfoDetailDataModel(getString(R.string.what_is_blood_pressure), getString(R.string.what_is_blood_pressure_content)))
                    items.add(InfoDetailDataModel(getString(R.string.how_is_high_blood_pressure_diagnosed), getString(R.string.how_is_high_blood_pressure_diagnosed_content))) }
                1 -> { items.add(InfoDetailDataModel(getString(R.string.why_test_your_blood_sugar), getString(R.string.why_test_your_blood_sugar_content)))
                    items.add(InfoDetailDataModel(isAds = 1))
                    items.add(InfoDetailDataModel(getString(R.string.type_1_diabetes), getString(R.string.type_1_diabetes_content)))
                    items.add(InfoDetailDataModel(getString(R.string.type_2_diabetes), getString(R.string.type_2_diabetes_content))) }
                2 -> { items.add(InfoDetailDataModel(getString(R.string.what_should_you_know_about_your_pulse_rate), getString(R.string.what_should_you_know_about_your_pulse_rate_content)))
                    items.add(InfoDetailDataModel(isAds = 1))
                    items.add(InfoDetailDataModel(getString(R.string.how_other_factors_afect_pulse_rate), getString(R.string.how_other_factors_afect_pulse_rate_content))) }
                else -> { items.add(InfoDetailDataModel(getString(R.string.information), getString(R.string.weigh_bmi_content)))
                    items.add(InfoDetailDataModel(isAds = 1)) }
            }
        } else {
            items = ArrayList()
            when (viewModel.type) {
                0 -> { items.add(InfoDetailDataModel(getString(R.string.information), getString(R.string.information_content)))
                    items.add(InfoDetailDataModel(getString(R.string.what_is_blood_pressure), getString(R.string.what_is_blood_pressure_content)))
                    items.add(InfoDetailDataModel(getString(R.string.how_is_high_blood_pressure_diagnosed), getString(R.string.how_is_high_blood_pressure_diagnosed_content))) }
                1 -> { items.add(InfoDetailDataModel(getString(R.string.why_test_your_blood_sugar), getString(R.string.why_test_your_blood_sugar_content)))
                    items.add(InfoDetailDataModel(getString(R.string.type_1_diabetes), getString(R.string.type_1_diabetes_content)))
                    items.add(InfoDetailDataModel(getString(R.string.type_2_diabetes), getString(R.string.type_2_diabetes_content))) }
                2 -> { items.add(InfoDetailDataModel(getString(R.string.what_should_you_know_about_your_pulse_rate), getString(R.string.what_should_you_know_about_your_pulse_rate_content)))
                    items.add(InfoDetailDataModel(getString(R.string.how_other_factors_afect_pulse_rate), getString(R.string.how_other_factors_afect_pulse_rate_content))) }
                else -> { items.add(InfoDetailDataModel(getString(R.string.information), getString(R.string.weigh_bmi_content))) }
            }
        }

        // The whole list is swapped at once, so a full notifyDataSetChanged is used instead of
        // item-range updates.
        adapter.items = items
        adapter.notifyDataSetChanged()

        // Only the from-main list contains an ad row, so only that path decides whether it shows.
        // When native_info is disabled, the adapter is told to hide ads and no load is attempted.
        if (fromMain) {
            if (preferences.isEnabled("native_info")) {
                adapter.showNativeAds = true
                loadNativeAd()
            } else {
                adapter.showNativeAds = false
            }
        }
    }

    override fun setupRecyclerView() {
        adapter = InfoAdapter()
        binding.rcItem.setHasFixedSize(false)
        binding.rcItem.adapter = adapter
    }

    override fun setupClickListeners() {
        // Both buttons share InfoNavClickListener and are told apart only by its second argument:
        // 0 for back, 1 for skip.
        binding.btnBack.setOnClickListener(InfoNavClickListener(this, 0))
        binding.btnSkip.setOnClickListener(InfoNavClickListener(this, 1))
    }

    override fun readIntentExtras() {
        fromMain = intent.getBooleanExtra("from_main", false)
    }

    override fun updateUi() {
        // These titles mirror the type mapping in loadInfoItems, so a new type has to be added to
        // both when blocks.
        binding.txtTitle.text = when (viewModel.type) {
            0 -> getString(R.string.about_blood_pressure)
            1 -> getString(R.string.about_blood_sugar)
            2 -> getString(R.string.about_heart_rate)
            else -> getString(R.string.about_weight_bmi)
        }
        // Back is shown only when opened from main; the skip button handled below covers the other
        // path.
        binding.btnBack.visibility = if (fromMain) View.VISIBLE else View.GONE
        // First non-main visit shows skip only after three seconds; later visits, and all visits
        // from main, use the visibility rule below.
        if (preferences.getBoolean("is_first_show_info").not() && !fromMain) {
            lifecycleScope.launch {
                // Tied to this activity, so it is cancelled when the screen is destroyed.
                SkipButtonCoroutine(this@InfoDetailActivity).run()
            }
            // The flag is set before the delay ends, so the delayed skip happens at most once even if
            // the screen closes early.
            preferences.putBoolean("is_first_show_info", true)
        } else {
            binding.btnSkip.visibility = if (fromMain) View.GONE else View.VISIBLE
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityInfoDetailBinding =
        ActivityInfoDetailBinding.inflate(layoutInflater)

    /**
     * From main, the reload flag is cleared before loading, so one resume triggers at most one ad
     * request. The adapter is then rebound whether or not a reload happened.
     */
    override fun onResume() {
        super.onResume()
        if (fromMain) {
            if (needsAdReload) {
                needsAdReload = false
                loadNativeAd()
            }
            adapter.notifyDataSetChanged()
        } else {
            return
        }
    }

    @SuppressLint("MissingPermission")
    private fun loadNativeAd() {
        // The second check runs only when the network is available. If either check fails, no ad
        // request is made and the stored ad is dropped.
        if (AppUtils.isNetworkAvailable(this) && s_2.f(this).c()) {
            g_2.d()
                .h(this, AdCallbackAdapter(1), getString(R.string.native_all))
        } else {
            // A native ad cannot be loaded now, so the current one is cleared
            AdStateHolder.currentAd = null // reset
        }
    }

    companion object {
        /**
         * Type used when the intent carries no "type" extra.
         */
        private const val DEFAULT_VALUE = 0
    }
}
