/*
 * Shows one heart-rate reading as a progress ring, status text and a single-bar chart, along with
 * a banner ad and a list of saved readings. The reading arrives as Gson JSON in the "heart_rate"
 * extra. When that extra is absent, loadHeartRate asks the view model for the latest saved record.
 * Each onResume asks the view model to reload history, which a PreviewHeartRateNavigator observes,
 * and the view model's navigation LiveData opens the add screen on AddHeartRate. The back, see-all
 * and add buttons finish the screen or start the history and add activities.
 */
package com.solvatra.bloodtracker.bptracker.ui.tracker.heart_rate

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater

import androidx.activity.viewModels

import com.solvatra.bloodtracker.bptracker.R
import com.github.mikephil.charting.components.XAxis.XAxisPosition
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.google.gson.Gson
import com.nlbn.ads.util.AdsManager
import com.nlbn.ads.util.BannerAdLoader

import com.solvatra.bloodtracker.bptracker.utils.AppUtils

import app.ui.home.TrackerAdapter
import com.solvatra.bloodtracker.bptracker.ui.history.heart_rate.HistoryHeartRateActivity
import ads.BannerAdConfig
import base.BaseAdActivity
import remoteconfig.RemoteConfigHelper
import databinding.ActivityPreviewHeartRateBinding
import extensions.setSafeClick
import app.health.model.HeartRate
import app.addbp2.PreviewHeartRateNavigator
import utils.Formatters

class PreviewHeartRateActivity : BaseAdActivity<ActivityPreviewHeartRateBinding>() {
    val viewModel: PreviewHeartRateViewModel by viewModels()

    /**
     * Set only in setupRecyclerView, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: TrackerAdapter

    // The remote flags, as the screen's navigator reads them.
    val adManager get() = remoteConfig


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // With no extra, or an extra that is not a string, heartRate stays null here and
        // loadHeartRate falls back to the repository.
        intent.extras?.getString("heart_rate")?.let { json ->
        viewModel.heartRate = Gson().fromJson(json, HeartRate::class.java) }

    }



    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so a reading added in AddHeartRateActivity shows up after
        // returning; the view model then also posts ListHeartRate, which this screen ignores.
        viewModel.loadHeartRateHistory()
    }

    override fun setupViews() {
        // heartRate is set by now, from the extra or from loadHeartRate; with no reading saved yet
        // it is null and the reading's views stay empty.
        viewModel.heartRate?.let { item ->
        binding.txtDate.setText(AppUtils.formatDate(item.date))
        binding.txtTime.setText(item.time)
        binding.txtStatus.setText("${Formatters.formatStatus(item.status, this)} ${getString(R.string.heart_rate)}")
        // The ring's scale runs from 0 to 200, the same as the chart's left axis, so 72 bpm fills
        // 36% of it.
        binding.prgHeartRate.setProgress(item.heartRate*1.0, 200.0)
        // The string form of item.color must be one Color.parseColor accepts, such as "#RRGGBB",
        // or the call throws IllegalArgumentException.
        binding.prgHeartRate.setProgressColor(Color.parseColor(item.color.toString()))
        binding.prgHeartRate.setDotColor(Color.parseColor(item.color.toString()))

        val entries = ArrayList<BarEntry>()
        // A single bar at x index 0, whose height is the bpm value.
        entries.add(BarEntry(0f,viewModel.heartRate!!.heartRate.toFloat()))
        val set1 = BarDataSet(entries, "")
        set1.color = Color.parseColor("#1E2D50")
        set1.setDrawValues(false)
        val data = BarData(set1)
        binding.barChart.setData(data);
        // Width is measured in x units; with the axis spanning -0.5 to 0.5 (set below), the bar
        // takes a tenth of the chart's width.
        data.setBarWidth(0.1f)
        val leftAxis = binding.barChart.axisLeft
        leftAxis.axisMinimum = 0f
        leftAxis.axisMaximum = 200f
        binding.barChart.legend.isEnabled = false


        val xAxis = binding.barChart.xAxis
        // Index 0 maps to the reading's day-month label, which lines up with the lone bar's x
        // position.
        xAxis.valueFormatter = IndexAxisValueFormatter(arrayListOf(AppUtils.formatDate("dd-MM",viewModel.heartRate!!.date))) // day
        xAxis.position = XAxisPosition.BOTTOM
        xAxis.e()
        xAxis.setDrawGridLines(false)

        binding.barChart.getAxisRight().setEnabled(false)

        binding.barChart.xAxis.position = XAxisPosition.BOTTOM
        binding.barChart.setDrawGridBackground(false)
        binding.barChart.description.isEnabled = false
        // Half a unit of padding on each side keeps the bar at 0 centred over its label.
        binding.barChart.xAxis.axisMinimum = -0.5f
        binding.barChart.xAxis.axisMaximum = 0.5f

        binding.barChart.invalidate()
        }


        // The banner loads only when the banner_all flag, the network and AdsManager are all on;
        // if either check fails, the banner container is cleared and hidden.
        if(remoteConfig().isEnabled("banner_all"))
        if (AppUtils.isNetworkAvailable(this) && AdsManager.getInstance(this).isEnabled) {
            val bannerConfig = BannerAdConfig()
            bannerConfig.adUnitId = getString(R.string.banner_all)
            bannerConfig.layoutType = 2

            // The remote value is a double truncated toward zero, so 30000.9 becomes 30000, and it
            // serves as both the interval and the refresh time.
            val interval = RemoteConfigHelper.getInstance().getDouble("cb_fetch_interval").toInt()
            bannerConfig.intervalMillis = interval
            bannerConfig.refreshTimeMillis = interval

            BannerAdLoader.getInstance().loadBanner(
                this,
                findViewById(R.id.banner),
                findViewById(R.id.shimmer),
                bannerConfig

            )
        } else {
            binding.banner.removeAllViews()
            AppUtils.hide(binding.banner)
        } else {
            binding.banner.removeAllViews()
            AppUtils.hide(binding.banner)
        }
    }

    override fun inflate(layoutInflater: LayoutInflater): ActivityPreviewHeartRateBinding =
        ActivityPreviewHeartRateBinding.inflate(layoutInflater)


    override fun setupRecyclerView() {
        adapter= TrackerAdapter(5)

        binding.rcBloodSugar.setHasFixedSize(true)
        binding.rcBloodSugar.adapter=adapter
    }

    override fun loadHeartRate() {
        // Runs only when no reading came in the extra; fetchLatestHeartRate blocks until the
        // repository returns, so heartRate is set by the time this returns.
        if(viewModel.heartRate==null){
            viewModel.fetchLatestHeartRate()
        }
    }

    override fun setupListeners() {
        binding.btnBack.setSafeClick{
            this.finish()
        }

        binding.btnSeeAll.setSafeClick {
            startActivity(Intent(this, HistoryHeartRateActivity::class.java))

        }
        binding.btnAdd.setSafeClick {
            startActivity(Intent(this, AddHeartRateActivity::class.java))

        }

        viewModel.navigation.observe(this, { navigation ->
            when (navigation) {
                is Navigation.AddHeartRate ->{

                    Intent(this, AddHeartRateActivity::class.java).apply {
                        this@PreviewHeartRateActivity.startActivity(this)
                    }
                }
                // Posted after each history reload, and takes no action on this screen.
                Navigation.ListHeartRate -> {
                }
            }
        })
    }

    override fun setupObservers() {
        // History updates go to a PreviewHeartRateNavigator built with this activity.
        viewModel.history.observe(this, PreviewHeartRateNavigator(this, 3))
    }

}
