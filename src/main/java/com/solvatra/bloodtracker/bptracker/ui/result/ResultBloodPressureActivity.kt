/*
 * Shows one classified blood-pressure reading. setupAdapter passes the intent extras to
 * EditBloodPressureViewModel and shares the status list from Formatters between the grid adapter
 * and the view model. loadResultData asks the view model to classify the reading, initViews writes
 * its icon, status, date and time, values and note into the layout, and setupListeners wires the
 * buttons and routes statusData changes to ResultAction. A native ad goes into the nativeAds
 * container when the native_result remote flag is on: a cached AdStateHolder.nativeResult is
 * reused, and otherwise a new ad is requested.
 */
package com.solvatra.bloodtracker.bptracker.ui.result

import extensions.setOnSafeClickListener
import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure.edit.EditBloodPressureViewModel
import com.bumptech.glide.Glide
import com.solvatra.bloodtracker.bptracker.utils.AppUtils
import com.nlbn.ads.util.g_2
import com.nlbn.ads.util.s_2
import pressure.Formatters
import result.ResultAction
import result.ResultButtonListener
import app.ui.handler.ActionHandler
import app.media.MediaDataHandler
import app.addbp.StatusAdapter
import sf.AdStateHolder
import app.ui.binding.ActivityResultBloodPressureBinding
import app.hilt.BaseCompatActivity
import app.hilt.LiveDataObserver
import app.hilt.NativeAdCallback
import java.text.SimpleDateFormat
import java.util.Locale

class ResultBloodPressureActivity : BaseCompatActivity<ActivityResultBloodPressureBinding>(8) {
    val viewModel: EditBloodPressureViewModel
        by viewModels()

    lateinit var adapter: StatusAdapter

    override fun createBinding(inflater: LayoutInflater): ActivityResultBloodPressureBinding {
        return ActivityResultBloodPressureBinding.inflate(inflater)
    }

    override fun setupAdapter() {
        viewModel.loadArguments(
            intent.extras
        )
        adapter = StatusAdapter()

        val statusRanges = Formatters.getStatusList(this)
        // The same list object is given to both the adapter and viewModel.statusRanges, so both
        // see the same ranges.
        adapter.items = statusRanges
        viewModel.statusRanges = statusRanges
        // With HORIZONTAL orientation the span count 5 is the number of rows, so status items fill
        // columns of five from top to bottom before moving right.
        binding.rcStatus.layoutManager = GridLayoutManager(this, 5, RecyclerView.HORIZONTAL, false)
        // setHasFixedSize(true) tells RecyclerView that item changes do not alter its own size,
        // letting it skip relayouts of the list view itself.
        binding.rcStatus.setHasFixedSize(true)
        binding.rcStatus.adapter = adapter
    }

    override fun setupListeners() {
        binding.btnBack.setOnClickListener(
            ResultButtonListener(this, 0)
        )

        binding.btnEdit.setOnSafeClickListener(
            ResultAction(this, 0)
        )
        binding.btnMoreInfo.setOnClickListener(
            ResultButtonListener(this, 1)
        )
        binding.txtViewAll.setOnSafeClickListener(
            ResultAction(
                this,
                1
            )
        )
        // Each statusData emission goes through LiveDataObserver to ResultAction with code 2, and
        // only while this activity is at least started.
        viewModel.statusData.observe(
            this,
            LiveDataObserver(5, ResultAction(this, 2))
        )


        val sharedPreferences = this.getSharedPreferences(
            "config_app", MODE_MULTI_PROCESS
        )
        // The home button's ActionHandler receives the config_app preferences together with code
        // 6.
        binding.btnGoHome.setOnSafeClickListener(
            ActionHandler(sharedPreferences, 6, this)
        )
    }

    override fun loadResultData() {
        viewModel.classify()
    }

    /**
     * Left empty, so this screen applies no status bar color of its own.
     */
    override fun applyStatusBarColor() {

    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        val data = viewModel.bloodPressure
        with(binding) {
            Glide.with(this@ResultBloodPressureActivity)
                .load(Formatters.getStatusIcon(data.icon))
                .into(ivStatus)
            txtStatus.text =
                data.status
            // The date is formatted as day/month/four-digit year in the device's default locale
            // and placed after the stored time string, giving "time - date".
            val date =
                SimpleDateFormat(
                    "dd/MM/yyyy",
                    Locale.getDefault()
                ).format(data.date)
            val time = data.time
            txtDateTime.text =
                "$time - $date"
            // Systolic and diastolic values appear on two lines, each after its localized label.
            txtInfo.text =
                "${getString(R.string.sys)}: ${data.systolic} \n${getString(R.string.dia)}: ${data.diastolic}"
            txtNote.text = data.note
        }
        // The reading's id is handed to the status adapter as selectedStatus.
        adapter.selectedStatus = data.id
        // With the remote flag off, the ad container is emptied and handed to AppUtils.hide instead of
        // loading an ad.
        if (remoteConfig.isEnabled("native_result")) {
            loadNativeAd()
        } else {
            binding.nativeAds.removeAllViews()
            AppUtils
                .hide(
                    binding.nativeAds
                )
        }
    }

    fun loadNativeAd() {
        // When no native ad is cached, one is requested only if both AppUtils.isNetworkAvailable and the ads manager's
        // c() allow it; otherwise the container is cleared.
        if (AdStateHolder.nativeResult == null) {
            if (AppUtils.isNetworkAvailable(this) && s_2
                    .f(this)
                    .c()
            ) {
                g_2
                    .d()
                    .h(
                        this,
                        NativeAdCallback(this, 4),
                        getString(R.string.native_result)
                    )
            } else {
                binding.nativeAds.removeAllViews()
                AppUtils
                    .hide(
                        binding.nativeAds
                    )
            }
        } else {
            // A cached ad gets a view inflated from the two native layouts. That view replaces
            // whatever the container held, and then the view and the cached ad are passed to
            // g_2.i.
            val adView = MediaDataHandler.inflateNativeAd(
                this@ResultBloodPressureActivity,
                R.layout.layout_native_small_media_full_ads,
                R.layout.layout_native_small_media_new
            )
            binding.nativeAds.removeAllViews()
            binding.nativeAds.addView(adView)
            g_2
                .i(
                    AdStateHolder.nativeResult,
                    adView
                )
        }
    }

    override fun onResume() {
        super.onResume()
        if (shouldReloadNativeAd) {
            // The flag is cleared before loading, so each time it is set leads to exactly one
            // reload on the next resume.
            shouldReloadNativeAd = false
            loadNativeAd()
        }
    }

    companion object {
        const val MAX_COUNT = 0
    }
}
