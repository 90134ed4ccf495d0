/*
 * Shows the saved blood pressure readings as a list under a banner that remote config can switch
 * off. setupRecyclerView creates the adapter, loadHistory asks the shared HistoryViewModel for
 * readings, and bindListeners wires that view model's LiveData to the list, shimmer and empty
 * layout. Tapping a row opens the result screen with the reading as JSON. Any value on
 * bloodSugarData triggers a fresh fetch.
 */
package com.solvatra.bloodtracker.bptracker.ui.history.blood_pressure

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
import com.solvatra.bloodtracker.bptracker.utils.AppUtils
import com.nlbn.ads.util.g_2
import com.nlbn.ads.util.s_2
import app.ui.binding.ActivityHistoryBloodPressureBinding
import remoteconfig.RemoteConfigHelper
import ud.BannerAdConfig
import app.hilt.GeneratedHiltActivity
import com.google.gson.Gson
import app.health.model.BloodPressure
import app.hilt.DeleteBloodPressureCoroutine
import j9.b0_2
import com.solvatra.bloodtracker.bptracker.ui.result.ResultBloodPressureActivity

class HistoryBloodPressureActivity : GeneratedHiltActivity<ActivityHistoryBloodPressureBinding>(1) {
    /**
     * viewModels() scopes the view model to this activity, so it survives configuration changes
     * and the observers reattach to the same LiveData.
     */
    val viewModel: HistoryViewModel by viewModels()
    /**
     * bindListeners reads adapter, so setupRecyclerView must run first or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: HistoryAdapter

    override fun setupBanner() {
        // The banner loads only when banner_all is on and both conditions on the next line pass.
        if (remoteConfig.isEnabled("banner_all")) {
            if (AppUtils.isNetworkAvailable(this) && s_2.f(this).c()) {
                val banner = BannerAdConfig().apply {
                    title = getString(R.string.banner_all)
                    type = 2
                    // toInt keeps only the low 32 bits of the Long, so 30 stays 30 but a value
                    // past Int.MAX_VALUE wraps; the one number sets both intervals.
                    val interval = RemoteConfigHelper.getInstance()
                        .getLong("cb_fetch_interval")
                        .toInt()
                    refreshInterval = interval
                    fetchInterval = interval
                }
                g_2.d().g(this, findViewById<ViewGroup>(R.id.banner), findViewById<ViewGroup>(R.id.shimmer), banner)
            } else {
                // When the extra checks fail the container is cleared and passed to AppUtils.hide, the
                // same as when banner_all is off.
                binding.banner.removeAllViews()
                AppUtils.hide(binding.banner)
            }
        } else {
            binding.banner.removeAllViews()
            AppUtils.hide(binding.banner)
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityHistoryBloodPressureBinding =
        ActivityHistoryBloodPressureBinding.inflate(layoutInflater)

    override fun setupRecyclerView() {
        // Each history screen passes its own number here: 0 for blood pressure, 1 for blood sugar,
        // 2 for heart rate.
        adapter = HistoryAdapter(0)
        binding.lstBloodPressure.setHasFixedSize(false)
        binding.lstBloodPressure.adapter = adapter
    }

    override fun loadHistory() {
        viewModel.fetchBloodPressureHistory()
    }

    override fun bindListeners() {
        binding.btnBack.setSafeClickListener {
            finish()
        }

        // While loading, the list and empty layout are hidden behind the shimmer; when loading
        // ends only the shimmer is hidden, and historyItems decides whether the list or the empty
        // layout shows.
        viewModel.loadingState.observe(this, Observer { loadingState ->
            if (loadingState.isLoading) {
                binding.lstBloodPressure.visibility = View.GONE
                binding.shimmer.visibility = View.VISIBLE
                binding.lytEmpty.visibility = View.GONE
            } else binding.shimmer.visibility = View.GONE
        })
        // An empty list shows the empty layout without calling submitList, so the adapter keeps
        // its previous rows, hidden.
        viewModel.historyItems.observe(this, Observer { list ->
            if (list.isNotEmpty()) {
                binding.lstBloodPressure.visibility = View.VISIBLE
                binding.lytEmpty.visibility = View.GONE
                adapter.submitList(list)
            } else {
                binding.lstBloodPressure.visibility = View.GONE
                binding.lytEmpty.visibility = View.VISIBLE
            }
        })

        adapter.setOnItemClickListener { item ->
            startActivity(Intent(this, ResultBloodPressureActivity::class.java).apply {
                // The result screen reads the tapped reading from the "blood_pressure" extra, so the key must
                // match there.
                putExtra("blood_pressure", Gson().toJson(item))
            })
        }
        // Delete removes the reading; the view model's reload signal then reads the list again.
        adapter.onCancelClick = { b0_2.C(b0_2.w(viewModel), null, DeleteBloodPressureCoroutine(viewModel, it as BloodPressure, null), 3) }
        // The emitted value is ignored; any emission reloads the blood pressure list.
        viewModel.bloodSugarData.observe(this) { viewModel.fetchBloodPressureHistory() }
    }

    override fun onViewReady() {
        // no extra view configuration is needed for this screen
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
