/*
 * Edits a stored heart-rate reading on the shared heart-rate layout. setupRecyclerView reads the
 * intent extras into the view model, and bindData and setupViews then show that record and set the
 * 20..200 picker to its rate. Button clicks and picker changes go to helper listeners keyed by an
 * integer code, and the view model's date, time and save results come back through observers keyed
 * the same way. The native ad loads when the remote flag is on, and again after a returning
 * activity result if needReloadAdsNative was set.
 */
package com.solvatra.bloodtracker.bptracker.ui.tracker.heart_rate

import ads.AdStateHolder
import app.ui.home.TrackerAdapter
import base.BaseActivity
import android.content.Intent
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
import app.addbp2.EditHeartRateClickListener
import app.addbp2.EditHeartRateResultFunction as EditHeartRateResultCallback
import app.media.MediaDataHandler
import picker.ValueChangedListener

@AndroidEntryPoint
class EditHeartRateActivity : BaseActivity<HeartRateBinding>() {

    lateinit var adapter: TrackerAdapter

    val viewModel: AddHeartRateViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater): HeartRateBinding {
        return HeartRateBinding.inflate(inflater)
    }

    /**
     * Clearing the flag before loading means one request per time the flag is set.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (needReloadAdsNative) {
            needReloadAdsNative = false
            loadNativeAd()
        }
    }

    override fun setupViews() {
        // isEditMode is a shared static flag; when false the title keeps the layout's text.
        if (isEditMode) {
            binding.tvScreenTitle.text = getString(R.string.edit_heart_rate)
        }
        bindData()
        val heartRate = viewModel.heartRate
        // The 20..200 range gives 200 - 20 + 1 = 181 labels, one for each picker index.
        val numbers = (20..200).map { it.toString() }.toTypedArray()
        binding.numberPicker.minValue = 20
        binding.numberPicker.maxValue = 200
        // bindData has already set this value, before the range existed, so it is set again here
        // now that 20..200 is in place.
        binding.numberPicker.value = heartRate.heartRate
        binding.numberPicker.displayedValues = numbers

        if (remoteConfig.isEnabled("native_edit_record")) {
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
        // With no cached ad, a request goes out only when the network is up and the s_2 check
        // passes; otherwise the slot is emptied and hidden.
        if (AdStateHolder.nativeAdAll == null) {
            if (AppUtils.isNetworkAvailable(this) && s_2.f(this).c()) {
                g_2.d().h(this, NativeAdTask(this, 15), getString(R.string.native_all))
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
            // Clearing first keeps at most one ad view in the container across repeated calls.
            binding.nativeAds.removeAllViews()
            binding.nativeAds.addView(adView)
            g_2.i(AdStateHolder.nativeAdAll, adView)
        }
    }

    override fun bindData() {
        val heartRate = viewModel.heartRate

        binding.ivIcon.setImageResource(heartRate.icon)

        val heartRateTitleSegments = listOf(
            AppUtils.getStatusLabel(heartRate.status, this), getString(R.string.heart_rate)
        )
        // The status label comes first and is joined to the heart-rate title by one space.
        binding.tvHeartRateTitle.text = heartRateTitleSegments.joinToString(" ")
        binding.numberPicker.value = heartRate.heartRate
        binding.tvDescription.text = heartRate.description
        // parseColor throws on a string it cannot read, so the stored color must be a form it
        // accepts, such as "#00C57E".
        binding.tvDescription.setTextColor(Color.parseColor(heartRate.color))
        binding.tvDate.text = AppUtils.formatDate(heartRate.date)
        binding.tvTime.text = heartRate.time
    }

    override fun setupRecyclerView() {
        // Loading the extras here puts the saved record in the view model before bindData reads
        // it.
        viewModel.loadArguments(intent.extras)
        adapter = TrackerAdapter(4)
        binding.rvHeartRates.setHasFixedSize(true)
        binding.tvScreenTitle.isSelected = true
        binding.rvHeartRates.layoutManager = GridLayoutManager(this, 3)
        adapter.setItems(AppUtils.getMenuItems(this))
        binding.rvHeartRates.adapter = adapter
    }


    override fun bindListeners() {
        // Codes 0 to 3 select back, save, date and time, and the observers below use 0 to 2 for
        // date, time and save.
        binding.btnBack.setOnClickListener(EditHeartRateClickListener(this, 0))
        binding.btnSave.setOnClickListener(EditHeartRateClickListener(this, 1))
        binding.btnDate.setOnClickListener(
            EditHeartRateClickListener(
                this,
                2
            )
        )
        binding.btnTime.setOnClickListener(
            EditHeartRateClickListener(
                this,
                3
            )
        )
        binding.numberPicker.setOnValueChangedListener(
            ValueChangedListener(
                this,
                5
            )
        )
        viewModel.dateUpdate.observe(this, EditHeartRateResultCallback(this, 0))
        viewModel.timeUpdate.observe(
            this,
            EditHeartRateResultCallback(this, 1)
        )
        viewModel.saveCompleted.observe(this, EditHeartRateResultCallback(this, 2))
    }

    /**
     * Left empty so the loaded record is not replaced by the add screen's defaults.
     */
    override fun setDefaultValues() {}

    companion object {
        var isEditMode = false
    }
}
