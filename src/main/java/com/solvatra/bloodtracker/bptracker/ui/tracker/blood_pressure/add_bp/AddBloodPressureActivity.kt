/*
 * Lets the user enter a blood pressure reading with three number pickers plus a date, time and
 * note, and keeps that reading in the view model's bloodPressureRecord. Each picker change writes
 * its field into the record, recomputes the record's status and calls classify. classify publishes
 * a result through LiveData, and that result drives the status icon, the label and the highlighted
 * adapter item. classify indexes the list that iniRcStatus hands to the view model, so that list
 * must be set before any classification runs. A small native ad is shown when a remote-config flag
 * is on: an ad already held in AdStateHolder is reused, or a new one is loaded when the network is
 * up.
 */
package com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure.add_bp

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.utils.AppUtils
import com.nlbn.ads.util.AdmobHelp
import com.nlbn.ads.util.AppPurchase
import dagger.hilt.android.AndroidEntryPoint
import pressure.Formatters
import databinding.ActivityAddBloodPressureBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.addbp.StatusAdapter
import base.BaseBindingActivity
import app.hilt.NativeAdTask
import app.media.MediaDataHandler
import adstate.AdStateHolder
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure.BloodPressureInfoActivity
import app.addbp.AddBloodPressureUiCallback
import app.addbp.BpAddClickListener
import app.hilt.LiveDataObserver

@AndroidEntryPoint
class AddBloodPressureActivity : BaseBindingActivity<ActivityAddBloodPressureBinding>() {

    private val viewModel: AddBloodPressureViewModel by viewModels()

    /**
     * Created in iniRcStatus; the classification observer calls selectStatus on it, so it must
     * exist before that LiveData first emits.
     */
    lateinit var adapter: StatusAdapter

    /**
     * Only shows or hides the ad container; it neither loads nor removes an ad view.
     */
    fun setNativeAdVisible(isVisible: Boolean) {
        if (isVisible) {
            AppUtils.show(binding.nativeAds)
        } else {
            AppUtils.hide(binding.nativeAds)
        }
    }

    /**
     * With no ad held in AdStateHolder.nativePressure, a request is made only when the network is
     * available and isCheckPurchase returns true; otherwise the container is emptied and hidden.
     * An ad that is already held is inflated and populated at once, without a new request.
     */
    private fun loadNativeAd() {
        if (AdStateHolder.nativePressure == null) {
            if (AppUtils.isNetworkAvailable(this) && AppPurchase.getInstance(this).isCheckPurchase()) {
                AdmobHelp.getInstance().loadNativeAd(
                    this,
                    object : NativeAdTask() {
                        override fun onAdLoaded() {
                            val adView =
                                this@AddBloodPressureActivity.let {
                                    MediaDataHandler.inflateNativeAd(
                                        it,
                                        R.layout.layout_native_small_media_full_ads,
                                        R.layout.layout_native_small_media_new
                                    )
                                }
                            // Clearing first keeps a single ad view in the container when this
                            // runs again.
                            binding.nativeAds.removeAllViews()
                            binding.nativeAds.addView(adView)
                            AdmobHelp.getInstance()
                                .populateUnifiedNativeAdView(AdStateHolder.nativePressure, adView)
                        }
                    }, getString(R.string.native_pressure)
                )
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
            binding.nativeAds.removeAllViews()
            binding.nativeAds.addView(adView)
            AdmobHelp.getInstance()
                .populateUnifiedNativeAdView(AdStateHolder.nativePressure, adView)
        }
    }

    /**
     * The date is stored as epoch milliseconds and the time as the string AppUtils.formatTime
     * builds from the 24-hour hour and the minute; classify then sets the first status from the
     * record's default readings.
     */
    override fun initData() {
        viewModel.bloodPressureRecord.date = Calendar.getInstance().time.time
        val now = Calendar.getInstance()
        val hour = now.get(Calendar.HOUR_OF_DAY)
        val minute = now.get(Calendar.MINUTE)
        viewModel.bloodPressureRecord.time = AppUtils.formatTime(hour, minute)
        viewModel.classify()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before loading, so a later resume loads nothing unless the flag is
        // set again.
        if (adLoadPending) {
            adLoadPending = false
            loadNativeAd()
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityAddBloodPressureBinding =
        ActivityAddBloodPressureBinding.inflate(layoutInflater)

    override fun initViews() {
        iniRcStatus()
        initPicker()
    }

    private fun iniRcStatus() {
        adapter = StatusAdapter()
        val list = Formatters.bloodPressureStatus(this)
        adapter.items = list
        viewModel.classifications = list
        // Five rows laid out horizontally; classify picks indices 0 to 4, so the status list needs
        // at least five entries.
        binding.rcStatus.layoutManager = GridLayoutManager(this, 5, RecyclerView.HORIZONTAL, false)
        binding.rcStatus.setHasFixedSize(true)
        binding.rcStatus.adapter = adapter
        binding.txtTitle.isSelected = true
    }

    private fun initPicker() {
        // The bounds are set before the value, so NumberPicker clamps a record value outside
        // 20..300 into range; displayedValues holds 281 labels, one for each value from 20 to 300.
        val systolicDisplayValues = (20..300).map { it.toString() }
        binding.npkSystolic.minValue = 20
        binding.npkSystolic.maxValue = 300
        binding.npkSystolic.value = viewModel.bloodPressureRecord.systolic
        binding.npkSystolic.displayedValues = systolicDisplayValues.toTypedArray()

        val diastolicDisplayValues = (20..300).map { it.toString() }
        binding.npkDiastolic.minValue = 20
        binding.npkDiastolic.maxValue = 300
        binding.npkDiastolic.value = viewModel.bloodPressureRecord.diastolic
        binding.npkDiastolic.displayedValues = diastolicDisplayValues.toTypedArray()

        // Pulse runs 20..200, which gives 181 labels.
        val pulseDisplayValues = (20..200).map { it.toString() }
        binding.npkPulse.minValue = 20
        binding.npkPulse.maxValue = 200
        binding.npkPulse.value = viewModel.bloodPressureRecord.pulse
        binding.npkPulse.displayedValues = pulseDisplayValues.toTypedArray()
    }

    override fun initListeners() {
        binding.btnBack.setOnClickListener(BpAddClickListener(this, 0))
        binding.btnMoreInfo.setOnClickListener {
            openActivity(BloodPressureInfoActivity::class.java)
        }
        binding.btnSave.setOnClickListener(BpAddClickListener(this, 2))
        viewModel.saveCompleted.observe(this, LiveDataObserver(0, AddBloodPressureUiCallback(this, 0)))

        // Every picker follows the same order: store the new value, recompute status with
        // measurementClassification from all three readings, then call classify so the matching
        // BloodPressureInfo is posted.
        binding.npkSystolic.setOnValueChangedListener { _, _, newVal ->
            viewModel.bloodPressureRecord.systolic = newVal
            viewModel.bloodPressureRecord.status =
                measurementClassification(
                    viewModel.bloodPressureRecord.systolic,
                    viewModel.bloodPressureRecord.diastolic,
                    viewModel.bloodPressureRecord.pulse
                )
            viewModel.classify()
        }
        binding.npkDiastolic.setOnValueChangedListener { _, _, newVal ->
            viewModel.bloodPressureRecord.diastolic = newVal
            viewModel.bloodPressureRecord.status =
                measurementClassification(
                    viewModel.bloodPressureRecord.systolic,
                    viewModel.bloodPressureRecord.diastolic,
                    viewModel.bloodPressureRecord.pulse
                )
            viewModel.classify()
        }
        binding.npkPulse.setOnValueChangedListener { _, _, newVal ->
            viewModel.bloodPressureRecord.pulse = newVal
            viewModel.bloodPressureRecord.status =
                measurementClassification(
                    viewModel.bloodPressureRecord.systolic,
                    viewModel.bloodPressureRecord.diastolic,
                    viewModel.bloodPressureRecord.pulse
                )
            viewModel.classify()
        }

        binding.btnSelectedDate.setOnClickListener(BpAddClickListener(this, 3))
        binding.btnSelectedTime.setOnClickListener(BpAddClickListener(this, 4))

        // The icon, the label and the adapter selection all come from the single BloodPressureInfo
        // that classify posts.
        viewModel.classificationLiveData.observe(this) {
            binding.ivStatus.setImageResource(Formatters.resolveIcon(it.icon))
            binding.txtStatus.text = it.status
            adapter.selectStatus(it.id)
        }

        viewModel.dateLiveData.observe(this) {
            binding.txtDate.text = it
        }

        viewModel.timeLiveData.observe(this) {
            binding.txtTime.text = it
        }

        viewModel.noteLiveData.observe(this) {
            binding.edtNote.setText(it)
        }
    }

    override fun bindWithData() {
        // Formats the stored epoch milliseconds as day/month/year in the default locale.
        val inputDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

        val bpRecord = viewModel.bloodPressureRecord
        binding.txtDate.text = inputDateFormat.format(bpRecord.date)
        binding.txtTime.text = bpRecord.time
        binding.edtNote.setText(bpRecord.note)

        // When the remote flag is off, the container is emptied and hidden so no earlier ad stays
        // visible.
        if (remoteConfig.isEnabled("native_pressure")) {
            loadNativeAd()
        } else {
            binding.nativeAds.removeAllViews()
            AppUtils.hide(binding.nativeAds)
        }
    }

    override fun initObserver() {}

    companion object {
        const val ZERO = 0
    }
}
