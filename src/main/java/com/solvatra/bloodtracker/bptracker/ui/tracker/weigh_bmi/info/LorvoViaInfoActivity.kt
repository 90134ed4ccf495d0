/*
 * Builds an info screen from the inflated binding: a RecyclerView filled once from
 * Formatters.lorvoViaInfoList, back and got-it buttons that both finish the activity, and a banner
 * slot. The banner loads only when the banner_all feature is enabled, the network is available and
 * s_2.f(this).c() returns true. Otherwise the container is emptied and hidden.
 */
package com.solvatra.bloodtracker.bptracker.ui.tracker.weigh_bmi.info

import adapter.HistoryAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import ads.BannerAdConfig
import base.BaseBindingActivity
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.utils.AppUtils
import com.nlbn.ads.util.g_2
import com.nlbn.ads.util.s_2
import app.ui.binding.LorvoViaInfoBinding
import extensions.ViewExtensions
import remoteconfig.RemoteConfigHelper
import util.Formatters

class LorvoViaInfoActivity : BaseBindingActivity<LorvoViaInfoBinding>(23) {

    /**
     * Assigned only in setupRecyclerView, so reading it before that call throws an uninitialized
     * lateinit error.
     */
    lateinit var adapter: HistoryAdapter

    override fun inflateBinding(layoutInflater: LayoutInflater): LorvoViaInfoBinding {
        return LorvoViaInfoBinding.inflate(layoutInflater)
    }

    override fun setupBanner() {
        if (features.isEnabled("banner_all")) {
            if (AppUtils.isNetworkAvailable(this@LorvoViaInfoActivity) && s_2.f(this).c()) {
                val config = BannerAdConfig().apply {
                    title = getString(R.string.banner_all)
                    type = 2
                    // The remote config long cb_fetch_interval is narrowed with toInt(), and
                    // timeout copies it, so timeout must be set after refreshInterval.
                    refreshInterval =
                        RemoteConfigHelper.getInstance().getLong("cb_fetch_interval").toInt()
                    timeout = refreshInterval
                }
                g_2.d().g(
                    this@LorvoViaInfoActivity,
                    findViewById<ViewGroup>(R.id.banner),
                    findViewById<ViewGroup>(R.id.shimmer),
                    config
                )
            } else {
                // Ads cannot be shown: clear and hide the banner container
                binding.banner.removeAllViews()
                AppUtils.hide(binding.banner)
            }
        } else {
            // With the feature off, the same clearing as the offline branch runs, so the slot ends
            // up empty and hidden either way.
            binding.banner.removeAllViews()
            AppUtils.hide(binding.banner)
        }
    }

    override fun setupRecyclerView() {
        adapter = HistoryAdapter(5)
        binding.rcInfo.setHasFixedSize(false)
        // Items are set before the adapter is attached.
        adapter.setItems(Formatters.lorvoViaInfoList(this))
        binding.rcInfo.adapter = adapter
    }

    override fun setupClickListeners() {
        ViewExtensions.setOnSafeClickListener(binding.btnBack) {
            finish()
        }
        ViewExtensions.setOnSafeClickListener(binding.btnGotIt) {
            finish()
        }
    }

}
