/*
 * Lists saved blood sugar readings. The list's data comes from the shared HistoryViewModel's
 * LiveData, which also drives the shimmer and the empty layout, and a banner is shown only when
 * remote config allows it. bindListeners registers the items observer before the loading observer
 * and builds both the remove handler and the bloodSugarData observer from
 * HistoryBloodSugarHandler. A tap opens the detail screen with the reading as JSON.
 * setupRecyclerView must run before bindListeners, since the adapter is lateinit.
 */
package com.solvatra.bloodtracker.bptracker.ui.history.blood_sugar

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
import com.solvatra.bloodtracker.bptracker.ui.result.ResultBloodSugarActivity as BloodSugarDetailActivity
import com.google.gson.Gson
import com.solvatra.bloodtracker.bptracker.utils.AppUtils
import com.nlbn.ads.util.g_2
import com.nlbn.ads.util.s_2
import app.ui.binding.ActivityHistoryBloodSugarBinding
import remoteconfig.RemoteConfigHelper
import ud.BannerAdConfig
import app.hilt.GeneratedHiltActivity
import app.hilt.LiveDataObserver
import sugarhistory.HistoryBloodSugarHandler

class HistoryBloodSugarActivity : GeneratedHiltActivity<ActivityHistoryBloodSugarBinding>(2) {
    val viewModel: HistoryViewModel by viewModels()
    lateinit var adapter: HistoryAdapter

    /**
     * No banner is loaded unless banner_all is on and both checks on the next line pass; otherwise
     * the container is emptied and hidden.
     */
    override fun setupBanner() {
        if (remoteConfig.isEnabled("banner_all")) {
            if (AppUtils.isNetworkAvailable(this) && s_2.f(this).c()) {
                val banner = BannerAdConfig().apply {
                    title = getString(R.string.banner_all)
                    type = 2
                    // toInt cuts the Long to its low 32 bits, so values above Int.MAX_VALUE wrap;
                    // the same value sets both intervals.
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

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityHistoryBloodSugarBinding =
        ActivityHistoryBloodSugarBinding.inflate(layoutInflater)

    override fun setupRecyclerView() {
        // This screen passes 1, where blood pressure passes 0 and heart rate 2.
        adapter = HistoryAdapter(1)
        binding.lstBloodSugar.setHasFixedSize(false)
        binding.lstBloodSugar.adapter = adapter
    }

    override fun loadHistory() {
        viewModel.fetchBloodSugarHistory()
    }

    override fun bindListeners() {
        binding.btnBack.setSafeClickListener {
            finish()
        }

        // A non-empty list replaces the adapter's rows. An empty list only swaps visibility and
        // leaves the old rows in the hidden adapter.
        viewModel.bloodSugarItems.observe(this, Observer { list ->
            if (list.isNotEmpty()) {
                binding.lstBloodSugar.visibility = View.VISIBLE
                binding.lytEmpty.visibility = View.GONE
                adapter.submitList(list)
            } else {
                binding.lstBloodSugar.visibility = View.GONE
                binding.lytEmpty.visibility = View.VISIBLE
            }
        })

        // A row's remove deletes its reading; the deletion's signal reloads the list.
        adapter.onCancelClick = { HistoryBloodSugarHandler(this, 2).invoke(it) }
        // This observer and the remove handler are both HistoryBloodSugarHandler instances bound
        // to this activity. They differ only in the number passed, 3 here and 2 for remove.
        viewModel.bloodSugarData.observe(this, LiveDataObserver(0, HistoryBloodSugarHandler(this, 3)))

        adapter.setOnItemClickListener { item ->
            startActivity(Intent(this, BloodSugarDetailActivity::class.java).apply {
                // The key and JSON form must match what BloodSugarDetailActivity reads.
                putExtra("blood_sugar", Gson().toJson(item))
            })
        }

        // When loading starts, the list and empty layout are hidden under the shimmer; when it
        // ends only the shimmer goes, leaving the rest to bloodSugarItems.
        viewModel.loadingState.observe(this, Observer { loadingState ->
            if (loadingState.isLoading) {
                binding.lstBloodSugar.visibility = View.GONE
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
