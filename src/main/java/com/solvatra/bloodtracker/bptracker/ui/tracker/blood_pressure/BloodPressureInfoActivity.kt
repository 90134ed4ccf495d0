/*
 * Shows an information list built by Formatters.buildInfoItems in a RecyclerView, and both the
 * back and the got-it buttons close the screen. The banner loads only when the remote "banner_all"
 * flag is on, the network is available and UMP consent allows ads; otherwise the banner container
 * is emptied and hidden.
 */
package com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure

import adconfig.BannerAdConfig
import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseActivity
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.util.hide
import com.solvatra.bloodtracker.bptracker.util.networkAvailable
import com.nlbn.ads.util.AdsManager
import com.nlbn.ads.util.UMPConsentManager
import databinding.ActivityMoreInfoBinding
import pressure.Formatters
import app.ui.home.TrackerAdapter
import remoteconfig.RemoteConfigHelper

class BloodPressureInfoActivity : BaseActivity<ActivityMoreInfoBinding>(13) {
    lateinit var adapter: TrackerAdapter

    override fun initView() {
    }

    override fun setupRecycler() {
        adapter = TrackerAdapter(0)
        adapter.setItems(Formatters.buildInfoItems(this))

        binding.rvInfo.apply {
            setHasFixedSize(true)
            // The qualified name is needed because inside apply a bare adapter resolves to the
            // RecyclerView's own property, so the assignment would set it to itself.
            adapter = this@BloodPressureInfoActivity.adapter
        }
    }

    override fun setupClickListeners() {
        binding.btnBack.setOnClickListener { finish() }
        binding.btnGotIt.setOnClickListener { finish() }
    }

    override fun initAds() {
        if (adsConfig().isEnabled("banner_all")) {

            if (networkAvailable(this) && UMPConsentManager.getInstance(this).canShowAds()) {
                val config = BannerAdConfig().apply {
                    text = getString(R.string.banner_all)
                    type = 2
                    val interval =
                        RemoteConfigHelper.getInstance().getLong("cb_fetch_interval").toInt()
                    fetchInterval = interval
                    retryInterval = interval
                }

                AdsManager.getInstance().loadBanner(
                    this,
                    findViewById<ViewGroup>(R.id.banner),
                    findViewById<ViewGroup>(R.id.shimmer),
                    config
                )


            } else {
                // Removes any earlier banner views as well as hiding the container.
                binding.banner.removeAllViews()
                binding.banner.hide()
            }

        } else {
            binding.banner.removeAllViews()
            binding.banner.hide()
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityMoreInfoBinding {
        return ActivityMoreInfoBinding.inflate(layoutInflater)
    }
}
