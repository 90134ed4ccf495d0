/*
 * Shows the latest blood pressure and blood sugar readings on the home tracker screen, opens other
 * screens from four cards, and manages a native ad slot. The base-class overrides split the work:
 * loadData asks the view model to load, updateViews reads its bloodPressure and bloodSugar fields,
 * and setupClickListeners wires the cards. The fragment is registered with EventBus from onStart
 * to onStop, so a NativeAdEvent reaches onEvent only while the fragment is started. Ad display
 * reuses an ad held in AdStateHolder when there is one, and otherwise requests one only while the
 * network is reachable.
 */
package app.ui.home

import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import app.health.model.BloodPressure
import app.health.model.BloodSugar
import app.hilt.NativeAdTask
import app.media.MediaDataHandler
import app.ui.binding.TrackerBinding
import ads.AdStateHolder
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure.TrackerViewModel
import com.solvatra.bloodtracker.bptracker.utils.AppUtils
import com.nlbn.ads.util.g_2
import extensions.setSafeClickListener
import events.NativeAdEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import text.StringUtils

class TrackerFragment : BaseBindingFragment<TrackerBinding>() {
    
    private val viewModel: TrackerViewModel by viewModels()
    
    override fun createBinding(): TrackerBinding = TrackerBinding.inflate(layoutInflater)
    
    override fun loadData() {
        // Load data from ViewModel
        viewModel.loadLatestData(requireContext())
    }
    
    override fun updateViews() {
        // Update tracker data
        val latestBp = viewModel.bloodPressure ?: BloodPressure(id = -1)
        // For the placeholder, the time, value and unit views are hidden, though the lines below
        // still write text into them.
        if (latestBp.id == -1) {
            AppUtils.hide(binding.txtTimeBp)
            AppUtils.hide(binding.txtDetailBp)
            AppUtils.hide(binding.txtUnitBp)
        }
        // The text is the time, then " - ", then the date formatted as dd/MM/yyyy.
        binding.txtTimeBp.text = StringUtils.join(latestBp.time, " - ", AppUtils.formatDate("dd/MM/yyyy", latestBp.date))
        binding.txtDetailBp.text = latestBp.systolic.toString() + "/" + latestBp.diastolic.toString()

        // Blood sugar follows the same rule, with id -1 meaning no reading.
        val latestBs = viewModel.bloodSugar ?: BloodSugar(id = -1)
        if (latestBs.id == -1) {
            AppUtils.hide(binding.txtTimeBs)
            AppUtils.hide(binding.txtDetailBs)
            AppUtils.hide(binding.txtUnitBs)
        }
        binding.txtTimeBs.text = StringUtils.join(latestBs.time, " - ", AppUtils.formatDate("dd/MM/yyyy", latestBs.date))
        binding.txtDetailBs.text = latestBs.sugarConcentration.toString()
    }
    
    override fun setupClickListeners() {
        // Each card passes its own index to HomeCardClickListener: 0 for blood pressure, 1 for
        // blood sugar, 2 for heart rate and 3 for BMI.
        binding.btnBloodPressure.setSafeClickListener {
            HomeCardClickListener(this, 0).openScreen()
        }
        binding.btnBloodSugar.setSafeClickListener {
            HomeCardClickListener(this, 1).openScreen()
        }
        binding.btnHeartRate.setSafeClickListener {
            HomeCardClickListener(this, 2).openScreen()
        }
        binding.btnBmi.setSafeClickListener {
            HomeCardClickListener(this, 3).openScreen()
        }
    }
    
    override fun onResume() {
        super.onResume()
        if (pendingNativeAdLoad) {
            // The flag is cleared before loading, so a later resume does not load again unless the
            // flag is set anew.
            pendingNativeAdLoad = false
            loadNativeAd()
        }
    }
    
    override fun onStart() {
        super.onStart()
        // The guard stops a second onStart from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    
    override fun onStop() {
        super.onStop()
        // This pairs with onStart, so events stop reaching the fragment while it is stopped.
        EventBus.getDefault().unregister(this)
    }
    
    fun loadNativeAd() {
        // When this check fails, the slot is emptied and hidden and nothing more is done.
        if (!g_2.d().e()) {
            binding.rlNative.removeAllViews()
            AppUtils.hide(binding.rlNative)
            return
        }
        
        // Check if native ad is already loaded
        if (AdStateHolder.homeNativeAd != null) {
            // A cached ad is shown without a new request: a view is inflated, swapped into
            // rlNative and passed to g_2.i together with the ad.
            val nativeAdView = MediaDataHandler.inflateNativeAd(
                hostContext,
                R.layout.layout_native_small_media_full_ads,
                R.layout.layout_native_small_media_new
            )
            // Clearing first keeps at most one ad view in rlNative across repeated calls.
            binding.rlNative.removeAllViews()
            binding.rlNative.addView(nativeAdView)
            g_2.i(
                AdStateHolder.homeNativeAd,
                nativeAdView
            )
            Log.d("ntk", "loadNativeHome: Add view native home")
        } else {
            // Only request a new ad while the network is reachable
            if (AppUtils.isNetworkAvailable(requireContext())) {
                g_2.d().h(
                    hostContext,
                    NativeAdTask(this, 9),
                    hostContext.getString(R.string.native_home)
                )
            } else {
                // With no cached ad and no network, the slot is emptied and hidden.
                binding.rlNative.removeAllViews()
                AppUtils.hide(binding.rlNative)
            }
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NativeAdEvent) {
        // This runs on the main thread, so views can be changed directly; when native_home is
        // disabled, the ad views are cleared and rlNative is set to GONE.
        if (adsConfig.isEnabled("native_home")) {
            loadNativeAd()
        } else {
            binding.nativeAds.removeAllViews()
            binding.rlNative.visibility = View.GONE
        }
    }
}
