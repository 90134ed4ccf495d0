/*
 * Shows one blood sugar reading after it is saved, along with navigation buttons and an optional
 * native ad. setupRecyclerView hands the intent extras to the view model's restoreState, and
 * bindData then reads viewModel.bloodSugar to fill in the date, time, note, value and status band.
 * The back button simply finishes, while the edit, history and home buttons go through the base
 * class's ad helpers. A native ad is shown from the shared AdStateHolder cache when one exists;
 * otherwise it is requested, and onResume can trigger one more load.
 */
package com.solvatra.bloodtracker.bptracker.ui.result

import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.content.edit
import androidx.recyclerview.widget.GridLayoutManager
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_sugar.add.AddBloodSugarViewModel
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_sugar.edit.EditBloodSugarActivity
import com.solvatra.bloodtracker.bptracker.ui.history.blood_sugar.HistoryBloodSugarActivity as HistoryActivity
import com.solvatra.bloodtracker.bptracker.utils.AppUtils
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.g_2
import com.nlbn.ads.util.s_2
import ads.AdStateHolder
import app.hilt.NativeAdTask as AdCallback
import base.BaseActivity
import databinding.ActivityResultBloodSugarBinding
import extensions.setSafeClickListener
import app.media.MediaDataHandler
import app.ui.home.TrackerAdapter
import app.format.Formatters
import java.text.SimpleDateFormat
import java.util.Locale

class ResultBloodSugarActivity : BaseActivity<ActivityResultBloodSugarBinding>() {

    private val viewModel: AddBloodSugarViewModel by viewModels()
    lateinit var adapter: TrackerAdapter

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityResultBloodSugarBinding =
        ActivityResultBloodSugarBinding.inflate(layoutInflater)

    override fun setupListeners() {
        binding.btnBack.setOnClickListener { finish() }
        binding.btnEdit.setSafeClickListener {
            startWithDoubleAds(this, Intent(this, EditBloodSugarActivity::class.java).apply {
                // Passes on the reading this screen received, which the edit screen reads under
                // the same key.
                putExtra("blood_sugar", intent.getStringExtra("blood_sugar"))
            })
        }
        binding.txtViewAll.setSafeClickListener {
            startWithDoubleAds(this, Intent(this, HistoryActivity::class.java).apply {
                // Tells the history screen which tab to open, using the TAB_HISTORY extra key.
                putExtra(Constant.TAB_HISTORY, TAB_BLOOD_SUGAR)
            })
        }

        // The preferences are looked up once here and captured by the home button's click handler
        // below.
        val preferences = getSharedPreferences("config_app", MODE_MULTI_PROCESS)
        binding.btnGoHome.setSafeClickListener {
            // The RATE_APP flag is written before the home interstitial is shown.
            preferences.edit { putBoolean(AppUtils.RATE_APP, true) }
            showHomeInterstitialAd(context = this)
        }
    }

    override fun bindData() {
        val model = viewModel.bloodSugar
        val date = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(model.date)
        val time = model.time
        binding.txtDateTime.text = "$time - $date"
        binding.txtNote.text = model.note
        // For example, a value of 6.2 shows as "6.2 mmol/l" and falls into the pre-diabetes band
        // below.
        binding.txtSugarConcentration.text = "${model.sugarConcentration} mmol/l"

        // Blood sugar status ranges in mmol/l
        val concentration = model.sugarConcentration
        // Each band runs up to its upper edge, so 5.55 is pre-diabetes; only NaN leaves it empty.
        binding.txtStatus.text = when {
            concentration < 4.0 -> getString(R.string.low)
            concentration in 4.0..5.5 -> getString(R.string.normal)
            // This branch is reached only above 5.5, so exactly 7.0 still counts as pre-diabetes
            // and 7.1 counts as diabetes.
            concentration <= 7.0 -> getString(R.string.pre_diabetes)
            concentration > 7.0 -> getString(R.string.diabetes)
            else -> ""
        }

        // When this ad slot is turned off, the container is emptied and hidden rather than left
        // blank.
        if (adConfig.isEnabled("native_result")) {
            loadNativeAd()
        } else {
            binding.nativeAds.removeAllViews()
            AppUtils.hide(binding.nativeAds)
        }
    }

    fun loadNativeAd() {
        // With no cached ad, a request is made only if the network is available and the second
        // check passes; otherwise the container is cleared and hidden.
        if (AdStateHolder.nativeAd == null) {
            if (AppUtils.isNetworkAvailable(this) && s_2.f(this).c()) {
                g_2.d().h(this, AdCallback(this, 5), getString(R.string.native_result))
            } else {
                binding.nativeAds.removeAllViews()
                AppUtils.hide(binding.nativeAds)
            }
        } else {
            // A cached ad is inflated into a view from the two layouts, replaces whatever the
            // container held, and is then bound to that view.
            val adView: NativeAdView = MediaDataHandler.inflateNativeAd(
                this,
                R.layout.layout_native_small_media_full_ads,
                R.layout.layout_native_small_media_new
            )
            binding.nativeAds.removeAllViews()
            binding.nativeAds.addView(adView)
            g_2.i(AdStateHolder.nativeAd, adView)
        }
    }

    override fun setupRecyclerView() {
        // Restores the view model's state from the intent extras before the status grid is built.
        viewModel.restoreState(intent.extras)
        adapter = TrackerAdapter(2)
        binding.rcStatus.setHasFixedSize(true)
        // The status items are laid out four per row.
        binding.rcStatus.layoutManager = GridLayoutManager(this, 4)
        binding.rcStatus.adapter = adapter
        adapter.setItems(Formatters.getStatusItems(this))
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading, so each time it is set triggers only one extra
        // load on resume.
        if (isReloadNativeResult) {
            isReloadNativeResult = false
            loadNativeAd()
        }
    }

    override fun setupObservers() {}

    override fun loadData() {}

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
