package com.solvatra.bloodtracker.bptracker.ui.tracker.heart_rate

import ads.AdStateHolder
import app.ui.home.TrackerAdapter
import base.BaseActivity
import android.graphics.Color
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.utils.AppUtils
import com.nlbn.ads.util.g_2
import com.nlbn.ads.util.s_2
import app.hilt.NativeAdTask
import dagger.hilt.android.AndroidEntryPoint
import databinding.HeartRateBinding
import app.addbp2.HeartRateClickListener
import app.addbp2.HeartRateResultCallback
import app.media.MediaDataHandler
import picker.ValueChangedListener
import java.util.Calendar

@AndroidEntryPoint
class AddHeartRateActivity : BaseActivity<HeartRateBinding>() {

    lateinit var adapter: TrackerAdapter
    val viewModel: AddHeartRateViewModel by viewModels()

    /**
     * needReloadAdsNative is cleared before the reload so the native ad is requested once per
     * flagged resume.
     */
    override fun onResume() {
        super.onResume()
        if (needReloadAdsNative) {
            needReloadAdsNative = false
            loadNativeAd()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): HeartRateBinding {
        return HeartRateBinding.inflate(inflater)
    }

    override fun setupViews() {
        bindData()
        // The picker's index runs 20..200 and the labels are that same range, so index and label
        // match one to one; changing one bound without the other makes the labels disagree with
        // the value. Setting minValue and maxValue before value keeps value 80 inside the range
        // instead of being clamped.
        val numbers = (20..200).map { it.toString() }.toTypedArray()
        binding.numberPicker.minValue = 20
        binding.numberPicker.maxValue = 200
        binding.numberPicker.value = viewModel.heartRate.heartRate
        binding.numberPicker.displayedValues = numbers
        if (remoteConfig.isEnabled("native_heart")) {
            loadNativeAd()
        } else {
            binding.nativeAds.removeAllViews()
            AppUtils.hide(binding.nativeAds)
        }
    }

    // Shows or hides the native ad container.
    fun showNativeAds(show: Boolean) {
        if (show) {
            AppUtils.show(binding.nativeAds)
        } else {
            AppUtils.hide(binding.nativeAds)
        }
    }

    // The picker listeners show and hide the ad under this name.
    fun setNativeAdVisible(visible: Boolean) = showNativeAds(visible)

    // The helpers reach the view model and the binding through these calls.
    @JvmName("viewModelOf")
    fun getViewModel() = viewModel

    fun binding() = binding

    fun loadNativeAd() {
        // A cached ad held in AdStateHolder is shown directly; a new request is made only when
        // nothing is cached.
        if (AdStateHolder.nativeAdHeart == null) {
            // With the request conditions unmet, the container is emptied and passed to AppUtils.hide so
            // the screen shows no blank ad slot.
            if (AppUtils.isNetworkAvailable(this) && s_2.f(this).c()) {
                g_2.d().h(this, NativeAdTask(this, 14), getString(R.string.native_heart))
            } else {
                binding.nativeAds.removeAllViews()
                AppUtils.hide(binding.nativeAds)
            }
        } else {
            val adView = MediaDataHandler.inflateNativeAd(
                this,
                R.layout.layout_native_small_media_full_ads,
                R.layout.layout_native_small_media_new
            )
            // The old view is removed first so repeated loads never stack two ad views in the
            // container.
            binding.nativeAds.removeAllViews()
            binding.nativeAds.addView(adView)
            g_2.i(AdStateHolder.nativeAdHeart, adView)
        }
    }

    override fun bindData() {
        val heartRate = viewModel.heartRate

        binding.ivIcon.setImageResource(heartRate.icon)

        val heartRateTitleSegments = listOf(
            AppUtils.getStatusLabel(heartRate.status, this), getString(R.string.heart_rate)
        )
        binding.tvHeartRateTitle.text = heartRateTitleSegments.joinToString(" ")
        binding.tvDescription.text = heartRate.description
        // Color.parseColor throws IllegalArgumentException on a malformed string, so
        // heartRate.color must hold a valid hex color such as "#00C57E".
        binding.tvDescription.setTextColor(Color.parseColor(heartRate.color))
        binding.tvDate.text = AppUtils.formatDate(heartRate.date)
        binding.tvTime.text = heartRate.time
    }

    override fun setupRecyclerView() {
        adapter = TrackerAdapter(4)
        binding.rvHeartRates.setHasFixedSize(true)
        binding.tvScreenTitle.isSelected = true
        binding.rvHeartRates.layoutManager = GridLayoutManager(this, 3)
        adapter.setItems(AppUtils.getMenuItems(this))
        binding.rvHeartRates.adapter = adapter
    }

    /**
     * The date is epoch milliseconds and the time comes from the current hour and minute; for a
     * new reading the default is 80 bpm with status 1.
     */
    override fun setDefaultValues() {
        val heartRate = viewModel.heartRate
        heartRate.date = Calendar.getInstance().time.time
        heartRate.time = Calendar.getInstance().let { AppUtils.formatTime(it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE)) }
        // The picker opens at this stored default, so the value shown is the value saved.
        heartRate.heartRate = 80
        heartRate.status = 1
        heartRate.description = getString(R.string.resting_heart_rate_normal)
        heartRate.icon = R.drawable.ic_normal_heart_rate
        heartRate.color = "#00C57E"
    }

    override fun bindListeners() {
        binding.btnBack.setOnClickListener(HeartRateClickListener(this, 0))
        binding.btnSave.setOnClickListener(HeartRateClickListener(this, 1))
        binding.btnDate.setOnClickListener(HeartRateClickListener(this, 2))
        binding.btnTime.setOnClickListener(HeartRateClickListener(this, 3))
        // Code 4 marks the add screen; the edit screen passes 5 to the same listener class.
        binding.numberPicker.setOnValueChangedListener(ValueChangedListener(this, 4))

        viewModel.dateUpdate.observe(this, HeartRateResultCallback(this, 0))
        viewModel.timeUpdate.observe(this, HeartRateResultCallback(this, 1))
        viewModel.saveCompleted.observe(this, HeartRateResultCallback(this, 2))
    }

    override fun showLoading() {}

    companion object {
        const val DEFAULT_CODE = 0
    }

}
