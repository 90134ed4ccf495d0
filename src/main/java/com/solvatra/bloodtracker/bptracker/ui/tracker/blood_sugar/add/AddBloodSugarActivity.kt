/*
 * Screen for entering a new blood sugar reading, built on the hook methods of
 * BaseNativeAdsActivity. initDefaultValues stamps the AddBloodSugarViewModel record with the
 * current date and time, and populateViews renders them. setupListeners wires the inputs and three
 * LiveData streams to helper callbacks, each told apart only by a small integer. A native ad slot
 * below the form shows a cached ad from AdStateHolder when there is one. Otherwise it requests a
 * new one, and it stays hidden when remote config, the network or the ad settings rule it out.
 */
package com.solvatra.bloodtracker.bptracker.ui.tracker.blood_sugar.add

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.AdStateHolder
import app.format.Formatters
import app.hilt.BaseNativeAdsActivity
import app.hilt.LiveDataObserver
import app.hilt.NativeAdTask
import app.media.MediaDataHandler
import app.ui.binding.ActivityBloodSugarBinding
import app.ui.home.TrackerAdapter
import app.view.setOnSafeClick
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.utils.AppUtils
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.AdConfig
import com.nlbn.ads.util.AdManager
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class AddBloodSugarActivity : BaseNativeAdsActivity<ActivityBloodSugarBinding>() {

    val viewModel: AddBloodSugarViewModel by viewModels()
    lateinit var adapter: TrackerAdapter

    override fun inflateBinding(inflater: LayoutInflater) = ActivityBloodSugarBinding.inflate(inflater)

    override fun setupRecycler() {
        adapter = TrackerAdapter(2)
        binding.rvTags.setHasFixedSize(true)
        binding.rvTags.layoutManager = GridLayoutManager(this, 4)
        binding.rvTags.adapter = adapter
        // Selecting the title lets it scroll when the layout gives it marquee ellipsizing.
        binding.tvTitle.isSelected = true
        adapter.setItems(Formatters.getTagItems(this))
    }
    override fun initDefaultValues() {
        viewModel.bloodSugar.apply {
            // Stores the current moment as epoch milliseconds, the form that populateViews later
            // hands to SimpleDateFormat.
            date = Calendar.getInstance().time.time
            // Hour and minute are read from one Calendar instance, so they belong to the same moment.
            time = Calendar.getInstance().let { AppUtils.formatTime(it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE)) }
        }
    }

    /**
     * Reads the values that initDefaultValues stored; if the base class ran this hook first, the
     * fields would show the defaults of BloodSugar() instead of now.
     */
    override fun populateViews() {
        val defaultData = viewModel.bloodSugar
        // The pattern fixes day/month/year order for every locale.
        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        binding.tvDate.setText(sdf.format(defaultData.date))
        binding.tvTime.text = defaultData.time

        // The remote key native_sugar gates the ad slot; when it is off, the container is emptied
        // and hidden so no old ad view stays in the layout.
        if (remoteConfig().isEnabled("native_sugar")) {
            loadNativeAd()
        } else {
            binding.nativeAds.removeAllViews()
            AppUtils.hide(binding.nativeAds)
        }
    }

    override fun onAfterSetup() {
    }

    override fun setupListeners() {
        // Each listener class gets this activity plus an integer; one class serves several views,
        // and the integer is the only thing that tells the instances apart.
        binding.btnBack.setOnSafeClick(AddActionCallback(this, 1))
        binding.edtBloodSugar.addTextChangedListener(AddTextChangeWatcher(this, 0))
        binding.edtNote.addTextChangedListener(AddTextChangeWatcher(this, 1))
        binding.tvTimeTag.setOnClickListener(AddClickListener(this, 0))
        binding.layoutTime.setOnClickListener(AddClickListener(this, 1))
        binding.layoutDate.setOnClickListener(AddClickListener(this, 2))
        binding.btnSave.setOnClickListener(AddClickListener(this, 3))
        // The streams are observed with this activity as lifecycle owner, so updates arrive only
        // while it is started and observation ends when it is destroyed.
        viewModel.saveResult.observe(this@AddBloodSugarActivity, LiveDataObserver(10, AddActionCallback(this, 3)))
        viewModel.dateTimeUpdate.observe(this, LiveDataObserver(10, AddActionCallback(this, 4)))
        viewModel.closeEvent.observe(this, LiveDataObserver(10, AddActionCallback(this, 0)))
    }


    fun loadNativeAd() {
        // A cached ad in AdStateHolder.addNativeAd is shown directly; only a null cache leads to a
        // new request.
        if (AdStateHolder.addNativeAd == null) {
            // A new ad is requested only when no cached one exists and both checks pass; otherwise
            // the container is emptied and handed to AppUtils.hide.
            if (AppUtils.isNetworkAvailable(this@AddBloodSugarActivity) && this@AddBloodSugarActivity.let {
                    AdConfig.getInstance(
                        it
                    ).isAdEnabled()
                }) {
                // Hands AdManager a NativeAdTask bound to this activity, with the ad unit id from
                // the native_sugar string resource.
                AdManager.getInstance().loadNative(this@AddBloodSugarActivity, NativeAdTask(this@AddBloodSugarActivity, 12), getString(R.string.native_sugar))

            } else {
                this@AddBloodSugarActivity.binding.nativeAds.removeAllViews()
                AppUtils.hide(this@AddBloodSugarActivity.binding.nativeAds)
            }
        } else {
            // Builds the view for the cached ad from two native layout resources.
            val adView: NativeAdView =
                MediaDataHandler.inflateNativeAd(
                    this,
                    R.layout.layout_native_small_media_full_ads,
                    R.layout.layout_native_small_media_new)
            // Clearing first keeps the container at one ad view, even when this runs again after a
            // resume.
            binding.nativeAds.removeAllViews()
            binding.nativeAds.addView(adView)
            AdManager.getInstance()
            AdManager.showNativeAd(AdStateHolder.addNativeAd, adView)
        }
    }

    override fun onResume() {
        super.onResume()

        // The flag is cleared before loading, so one reload request gives one load, not one per
        // resume.
        if(reloadNativeAd) {
            reloadNativeAd = false
            loadNativeAd()
        }

    }

    fun setNativeAdVisible(visible: Boolean) {
        if (visible) {
            AppUtils.show(binding.nativeAds)
        } else {
            AppUtils.hide(binding.nativeAds)
        }
    }
}
