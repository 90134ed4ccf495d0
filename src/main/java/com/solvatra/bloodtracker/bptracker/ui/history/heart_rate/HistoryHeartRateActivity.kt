/*
 * Lists saved heart rate readings. setupBanner shows or hides a banner per remote config,
 * setupRecyclerView creates the adapter that bindListeners later fills, and loadHistory starts the
 * fetch on the shared HistoryViewModel. The heartRateItems and loadingState LiveData switch
 * between the list, the shimmer and the empty layout, and a tap opens ResultHeartRateActivity with
 * the reading as JSON. Unlike the blood pressure and blood sugar screens, this screen attaches no
 * remove handler and no reload observer.
 */
package com.solvatra.bloodtracker.bptracker.ui.history.heart_rate

import adapter.HistoryAdapter
import extensions.setSafeClickListener
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.ui.history.HistoryViewModel
import com.solvatra.bloodtracker.bptracker.ui.result.ResultHeartRateActivity
import com.solvatra.bloodtracker.bptracker.utils.AppUtils
import com.google.gson.Gson
import com.nlbn.ads.util.g_2
import com.nlbn.ads.util.s_2
import app.ui.binding.ActivityHistoryHeartRateBinding
import remoteconfig.RemoteConfigHelper
import ud.BannerAdConfig
import app.hilt.GeneratedHiltActivity

class HistoryHeartRateActivity : GeneratedHiltActivity<ActivityHistoryHeartRateBinding>(3) {
    val viewModel: HistoryViewModel by viewModels()
    /**
     * setupRecyclerView must run before bindListeners touches adapter, or the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: HistoryAdapter

    override fun setupBanner() {
        // With banner_all off, or either check on the next line failing, the banner container is
        // emptied and hidden instead of loaded.
        if (remoteConfig.isEnabled("banner_all")) {
            if (AppUtils.isNetworkAvailable(this) && s_2.f(this).c()) {
                val banner = BannerAdConfig().apply {
                    title = getString(R.string.banner_all)
                    type = 2
                    // toInt cuts the Long from remote config to Int, which wraps values above
                    // Int.MAX_VALUE; refresh and fetch share the result.
                    val interval = RemoteConfigHelper.getInstance()
                        .getLong("cb_fetch_interval")
                        .toInt()
                    refreshInterval = interval
                    fetchInterval = interval
                }
                g_2.d().g(this, findViewById<ViewGroup>(R.id.banner), findViewById<ViewGroup>(R.id.shimmer), banner)
            } else {
                binding.banner.removeAllViews()
                AppUtils.hide(binding.banner)
            }
        } else {
            binding.banner.removeAllViews()
            AppUtils.hide(binding.banner)
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityHistoryHeartRateBinding =
        ActivityHistoryHeartRateBinding.inflate(layoutInflater)

    override fun setupRecyclerView() {
        // 2 is this screen's value; blood pressure uses 0 and blood sugar 1.
        adapter = HistoryAdapter(2)
        binding.lstHeartRate.setHasFixedSize(false)
        binding.lstHeartRate.adapter = adapter
    }

    override fun loadHistory() {
        viewModel.fetchHeartRateHistory()
    }

    override fun bindListeners() {
        binding.btnBack.setSafeClickListener {
            finish()
        }

        // An empty list shows lytEmpty and skips submitList, so the adapter's old rows stay,
        // hidden.
        viewModel.heartRateItems.observe(this, Observer { list ->
            if (list.isNotEmpty()) {
                binding.lstHeartRate.visibility = View.VISIBLE
                binding.lytEmpty.visibility = View.GONE
                adapter.submitList(list)
            } else {
                binding.lstHeartRate.visibility = View.GONE
                binding.lytEmpty.visibility = View.VISIBLE
            }
        })

        adapter.setOnItemClickListener { item ->
            startActivity(Intent(this, ResultHeartRateActivity::class.java).apply {
                // The result screen must read the same heart_rate key and Gson JSON form.
                putExtra("heart_rate", Gson().toJson(item))
            })
        }

        // A load in progress hides both the list and the empty layout; when it ends only the
        // shimmer is hidden and heartRateItems governs the rest.
        viewModel.loadingState.observe(this, Observer { loadingState ->
            if (loadingState.isLoading) {
                binding.lstHeartRate.visibility = View.GONE
                binding.shimmer.visibility = View.VISIBLE
                binding.lytEmpty.visibility = View.GONE
            } else binding.shimmer.visibility = View.GONE
        })
    }

    override fun onViewReady() {
        // no extra view configuration is needed for this screen
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
