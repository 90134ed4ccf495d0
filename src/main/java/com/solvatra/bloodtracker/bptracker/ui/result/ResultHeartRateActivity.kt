/*
 * Shows one heart-rate reading passed in through the launching intent, a three-column grid of
 * heart-rate status items, and a native ad slot switched on or off by the native_result remote
 * flag. The reading held by AddHeartRateViewModel sets every text, icon and colour on screen, and
 * the same object is sent to the edit screen as JSON. The ad slot shows the cached
 * AdStateHolder.nativeResult ad when present, otherwise starts a request with a NativeAdTask, or
 * is hidden. onResume runs the ad step again whenever reloadNativeAd is set.
 */
package com.solvatra.bloodtracker.bptracker.ui.result

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.home.TrackerAdapter
import ads.AdStateHolder
import base.BaseTrackerActivity
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.ui.main.MainActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.heart_rate.AddHeartRateActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.heart_rate.AddHeartRateViewModel
import com.solvatra.bloodtracker.bptracker.ui.tracker.heart_rate.EditHeartRateActivity
import com.solvatra.bloodtracker.bptracker.ui.history.heart_rate.HistoryHeartRateActivity
import com.solvatra.bloodtracker.bptracker.utils.AppUtils
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.gson.Gson
import com.nlbn.ads.util.g_2
import com.nlbn.ads.util.s_2
import app.hilt.NativeAdTask
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityResultHeartRateBinding
import extensions.setOnSingleClick
import java.text.SimpleDateFormat
import java.util.Locale
import util.getHeartRateItems
import util.translateStatus

@AndroidEntryPoint
class ResultHeartRateActivity : BaseTrackerActivity<ActivityResultHeartRateBinding>() {

    /**
     * Scoped to this activity by viewModels(), so heartRate and list last only as long as this
     * screen and its configuration changes.
     */
    private val viewModel: AddHeartRateViewModel by viewModels()
    /**
     * Assigned in initData; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: TrackerAdapter

    override fun inflateBinding(inflater: LayoutInflater): ActivityResultHeartRateBinding {
        return ActivityResultHeartRateBinding.inflate(inflater)
    }

    override fun setupViews() {
        // Inside apply, icon, status, heartRate, color, time and date are read from the reading
        // object, not from the activity.
        viewModel.heartRate.apply {
            binding.ivStatus.setImageResource(icon)
            binding.txtStatus.text =
                "${translateStatus(status, this@ResultHeartRateActivity)} ${getString(R.string.heart_rate)}"
            binding.txtInfo.text = "$heartRate BPM"
            // Color.parseColor throws IllegalArgumentException when color is not a colour string
            // it accepts, such as "#RRGGBB".
            binding.txtInfo.setTextColor(Color.parseColor(color))
            // The result is the stored time, a dash, then the date as two-digit day and month and
            // four-digit year, built with the device locale.
            binding.txtDateTime.text =
                "$time - ${SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date)}"
        }

        // When the flag is off, the container is emptied and hidden so no blank ad space stays on
        // screen.
        if (remoteConfig().isEnabled("native_result")) {
            loadNativeAd()
        } else {
            binding.nativeAds.removeAllViews()
            AppUtils.hide(binding.nativeAds)
        }
    }

    fun loadNativeAd() {
        // A cached ad is bound straight away; only without one is a new request made.
        if (AdStateHolder.nativeResult == null) {
            // Without a network connection, or when the s_2 check fails, no request is made and
            // the slot is hidden.
            if (AppUtils.isNetworkAvailable(this) && s_2.f(this).c()) {
                g_2.d().h(
                    this,
                    NativeAdTask(this, 6),
                    getString(R.string.native_result)
                )
            } else {
                binding.nativeAds.removeAllViews()
                AppUtils.hide(binding.nativeAds)
            }
        } else {
            val adView =
                LayoutInflater.from(this).inflate(R.layout.layout_native_small_media_new, null) as NativeAdView
            // Clearing first keeps repeated calls, such as from onResume, from stacking several ad
            // views.
            binding.nativeAds.removeAllViews()
            binding.nativeAds.addView(adView)
            g_2.i(
                AdStateHolder.nativeResult,
                adView
            )
        }
    }

    override fun initData() {
        // Fills heartRate from the intent extras, which setupViews then reads.
        viewModel.setupWithIntent(intent.extras)
        adapter =
            TrackerAdapter(4)
        binding.rcStatus.apply {
            // With three columns, six status items fill two rows.
            val columnCount = 3
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(this@ResultHeartRateActivity, columnCount)
        }
        // Items are set before the adapter is attached, so the first layout pass already has data.
        adapter.setItems(getHeartRateItems(this@ResultHeartRateActivity))
        binding.rcStatus.adapter = adapter
    }

    override fun setupAds() {}

    override fun setupToolbar() {}

    override fun setListeners() {
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.btnEdit.setOnSingleClick {
            // A shared static flag on EditHeartRateActivity, not part of the extras; it is set
            // before the launch so the new screen can read it when it starts.
            EditHeartRateActivity.isEditMode = true
            startScreen(EditHeartRateActivity::class.java, extras = Bundle().apply {
                // The receiving screen has to read the same "heart_rate" key and parse the JSON
                // back into the reading type.
                putString(
                    "heart_rate",
                    Gson().toJson(viewModel.heartRate)
                )
            })
        }
        binding.txtViewAll.setOnSingleClick {
            startScreen(HistoryHeartRateActivity::class.java)
        }
        // Observed with this activity's lifecycle, so View all updates on each emission while the
        // screen is started, and stays hidden for an empty list.
        viewModel.list.observe(this) { heartRates ->
            binding.txtViewAll.visibility =
                if (heartRates.isNotEmpty()) View.VISIBLE else View.GONE
        }
        val sharedPreferences = getSharedPreferences("config_app", MODE_MULTI_PROCESS)
        binding.btnGoHome.setOnSingleClick {
            startScreen(MainActivity::class.java)
        }
    }

    // The ad flags, as the Home action reads them.
    fun adConfig() = injector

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
