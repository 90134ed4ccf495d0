/*
 * Screen for editing an existing blood sugar reading, sharing the layout, the listener scheme and
 * AddBloodSugarViewModel with the add screen. setupRecycler first restores the record from the
 * intent extras, and populateViews then copies every field into the form. initDefaultValues stays
 * empty, so the restored values are not overwritten with the current time. The companion flag
 * showEditTitle switches the heading. The ad slot follows the same cached-or-request path as the
 * add screen, but with its own cache, remote key and ad unit.
 */
package com.solvatra.bloodtracker.bptracker.ui.tracker.blood_sugar.edit

import android.content.Intent
import android.text.Editable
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
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_sugar.add.AddBloodSugarViewModel
import com.solvatra.bloodtracker.bptracker.utils.AppUtils
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.AdConfig
import com.nlbn.ads.util.AdManager
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale

@AndroidEntryPoint
class EditBloodSugarActivity : BaseNativeAdsActivity<ActivityBloodSugarBinding>() {

    val viewModel: AddBloodSugarViewModel by viewModels()
    lateinit var adapter: TrackerAdapter
    companion object{
        /**
         * Because it lives in the companion object, one value is shared by every instance and kept
         * until other code changes it.
         */
        var showEditTitle = false
    }
    override fun inflateBinding(inflater: LayoutInflater) = ActivityBloodSugarBinding.inflate(inflater)

    override fun setupRecycler() {
        // populateViews reads this record, so it is restored here; without a "blood_sugar" extra
        // the view model keeps a plain BloodSugar().
        viewModel.restoreState(intent.extras)

            adapter = TrackerAdapter(2)
            binding.rvTags.setHasFixedSize(true)
            binding.rvTags.layoutManager = GridLayoutManager(this, 4)
            binding.rvTags.adapter = adapter
            binding.tvTitle.isSelected = true
            adapter.setItems(Formatters.getTagItems(this))

    }

    override fun populateViews() {
        // When the flag is false, the title keeps the text the layout gives it.
        if(showEditTitle) {
            binding.tvTitle.text = getString(R.string.edit_blood_sugar)
        }

        val defaultData = viewModel.bloodSugar
        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        // The concentration is shown in its toString form, wrapped in a new Editable for the input
        // field.
        binding.edtBloodSugar.text = Editable.Factory.getInstance().newEditable(defaultData.sugarConcentration.toString())
        binding.tvDate.setText(sdf.format(defaultData.date))
        binding.tvTime.text = defaultData.time
        binding.edtNote.setText(defaultData.note)
        // The stored measured value is turned into a label by Formatters.getMeasuredText.
        binding.tvTimeTag.text =  Formatters.getMeasuredText(defaultData.measured, this)

        // Uses the native_edit_record key rather than the add screen's key, so the two ad slots
        // can be switched on and off separately.
        if (remoteConfig().isEnabled("native_edit_record")) {
            loadNativeAd()
        } else {
            binding.nativeAds.removeAllViews()
            AppUtils.hide(binding.nativeAds)
        }
    }


    override fun setupListeners() {
        binding.btnBack.setOnSafeClick(EditActionCallback(this, 1))
        binding.edtBloodSugar.addTextChangedListener(EditTextChangeWatcher(this, 0))
        binding.edtNote.addTextChangedListener(EditTextChangeWatcher(this, 1))
        binding.tvTimeTag.setOnClickListener(EditClickListener(this, 0))
        binding.layoutTime.setOnClickListener(EditClickListener(this, 1))
        binding.layoutDate.setOnClickListener(EditClickListener(this, 2))
        binding.btnSave.setOnClickListener(EditClickListener(this, 3))
        // Observed with this activity as lifecycle owner; LiveDataObserver gets 11 here, where the
        // add screen passes 10.
        viewModel.saveResult.observe(this@EditBloodSugarActivity, LiveDataObserver(11, EditActionCallback(this, 3)))
        viewModel.dateTimeUpdate.observe(this, LiveDataObserver(11, EditActionCallback(this, 4)))
        viewModel.closeEvent.observe(this, LiveDataObserver(11, EditActionCallback(this, 0)))
        }

    override fun initDefaultValues() {

    }


    fun loadNativeAd() {
        // The cache in AdStateHolder.editNativeAd is separate from the add screen's, so a cached
        // ad is shown here only if it was stored for this screen.
        if (AdStateHolder.editNativeAd == null) {
            if (AppUtils.isNetworkAvailable(this@EditBloodSugarActivity) && this@EditBloodSugarActivity.let {
                    AdConfig.getInstance(
                        it
                    ).isAdEnabled()
                }) {
                // Hands AdManager a NativeAdTask bound to this activity, with the ad unit from the
                // native_all string resource.
                AdManager.getInstance().loadNative(this@EditBloodSugarActivity, NativeAdTask(this@EditBloodSugarActivity, 13), getString(R.string.native_all))

            } else {
                this@EditBloodSugarActivity.binding.nativeAds.removeAllViews()
                AppUtils.hide(this@EditBloodSugarActivity.binding.nativeAds)
            }
        } else {
            val adView: NativeAdView =
                MediaDataHandler.inflateNativeAd(
                    this,
                    R.layout.layout_native_small_media_full_ads,
                    R.layout.layout_native_small_media_new)
            // Clearing before adding keeps at most one ad view in the container across repeated
            // calls.
            binding.nativeAds.removeAllViews()
            binding.nativeAds.addView(adView)
            AdManager.getInstance()
            AdManager.showNativeAd(AdStateHolder.editNativeAd, adView)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A pending reload is checked when a started activity returns a result, not on resume as
        // in the add screen; clearing the flag first limits it to one load.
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
