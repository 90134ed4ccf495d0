/*
 * Shows one blood pressure reading: a status label and icon, three progress bars, a bar chart of
 * systolic against diastolic for the reading's date, and a banner ad when allowed. The reading
 * comes either as JSON in the intent extras or, if none was passed, from the view model's blocking
 * fetch. On every resume the view model posts the latest stored reading through LiveData, and the
 * observer set in setupListeners stores it and renders again. The view model's bloodPressure field
 * is the state that every render reads, so rendering does nothing until that field is set. Buttons
 * close the screen, open the add screen or open the history screen.
 */
package com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure.preview

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.activity.viewModels

import app.ui.home.TrackerAdapter

import ads.BannerAdConfig

import base.BaseActivity

import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure.add_bp.AddBloodPressureActivity
import com.solvatra.bloodtracker.bptracker.ui.history.blood_pressure.HistoryBloodPressureActivity
import com.solvatra.bloodtracker.bptracker.utils.AppUtils
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.google.android.gms.internal.measurement.Logger
import com.google.gson.Gson
import com.nlbn.ads.util.AdManager
import com.nlbn.ads.util.AdUtils

import remoteconfig.RemoteConfigHelper

import dagger.hilt.android.AndroidEntryPoint

import databinding.ActivityPreviewBloodPressureBinding

import extensions.setSafeClick

import helpers.toIconRes

import app.health.model.BloodPressure

@AndroidEntryPoint
class PreviewBloodPressureActivity : BaseActivity<ActivityPreviewBloodPressureBinding>() {


    lateinit var adapter: TrackerAdapter
    override fun createBinding(layoutInflater: LayoutInflater): ActivityPreviewBloodPressureBinding =
        ActivityPreviewBloodPressureBinding.inflate(layoutInflater)

    private val viewModel: PreviewBloodPressureViewModel by viewModels()

    companion object {


        const val DEFAULT_FLAG = 0

        // Declared as an extension on this activity inside the companion, so it can be called
        // inside the class without a receiver, as the add button does.
        fun PreviewBloodPressureActivity.openAddBloodPressure() {
            startActivity(
                Intent(
                    this,
                    AddBloodPressureActivity::class.java
                )
            )
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A reading passed under this key is parsed here, and loadBloodPressure then skips the
        // fetch from the repository.
        val json = intent.extras?.getString("blood_pressure")
        if (json != null) {
            viewModel.bloodPressure = Gson().fromJson(json, BloodPressure::class.java)
        }
    }

    override fun renderBloodPressure() {
        // This guard is what makes the later non-null assertions hold for the rest of the method.
        if (viewModel.bloodPressure == null) return

        // A status that matches one of the four named strings is shown as that string; any other
        // value, including an unknown one, falls through to the dangerously high label.
        binding.txtStatus.text = when (viewModel.bloodPressure!!.status) {
            getString(R.string.normal_blood_pressure) -> {
                getString(R.string.normal_blood_pressure)
            }

            getString(R.string.elevated_blood_pressure) -> {
                getString(R.string.elevated_blood_pressure)
            }

            getString(R.string.high_blood_pressure_1) -> {
                getString(R.string.high_blood_pressure_1)

            }

            getString(R.string.high_blood_pressure_2) -> {
                getString(R.string.high_blood_pressure_2)
            }

            else -> {
                getString(R.string.dangerously_high_blood_pressure)
            }
        }
        binding.ivStatus.setImageResource(viewModel.bloodPressure!!.icon.toIconRes())


        // All three bars share a maximum of 300, which is the same ceiling as the chart's left
        // axis set below.
        binding.prgSystolic.setProgress(viewModel.bloodPressure!!.systolic * 1.0, 300.0)
        binding.prgDiastolic.setProgress(viewModel.bloodPressure!!.diastolic * 1.0, 300.0)
        binding.prgPulse.setProgress(viewModel.bloodPressure!!.pulse * 1.0, 300.0)


        
        // bar chart

        val barEntry1 = mutableListOf<BarEntry>()
        // Both entries sit at x = 0, so the chart holds a single group of two bars for this one
        // reading.
        barEntry1.add(BarEntry(0f, (viewModel.bloodPressure!!.systolic * 1.0f)))
        val barEntry2 = mutableListOf<BarEntry>()
        barEntry2.add(BarEntry(0f, (viewModel.bloodPressure!!.diastolic * 1.0f)))


        val barDataset1 = BarDataSet(barEntry1, getString(R.string.systolic)).apply {
            setColor(Color.parseColor("#B55559"))
            setDrawValues(false)
        }

        val barDataset2 = BarDataSet(barEntry2, getString(R.string.diastolic)).apply {
            setColor(Color.parseColor("#1E2D50"))
            setDrawValues(false)
        }


        val barSpace = 0f // x2 dataset
        val barWidth = 0.1f // x2 dataset


        // The two datasets make one group per x position, and groupBars later lays that group out
        // side by side.
        val data = BarData(barDataset1, barDataset2)
        data.barWidth = barWidth // set custom bar width


        binding.barChart.data = data
        binding.barChart.legend.apply {
            horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            orientation = Legend.LegendOrientation.VERTICAL

            this.xOffset=10f
            this.form=Legend.LegendForm.LINE
            this.formLineWidth=20f
        }



        binding.barChart.apply {
            extraLeftOffset =5f
            extraTopOffset=5f
            extraRightOffset=5f
            extraBottomOffset=15f
        }

        // Fixes the value scale at 0 to 300 so bar heights stay comparable between readings.
        with(binding.barChart.axisLeft) {
            axisMinimum = 0f
            axisMaximum = 300f // y value
        }

        // There is only one label, at index 0, which matches the single x position of the bars.
        val arrayValues= arrayListOf(AppUtils.formatDate("dd-MM",viewModel.bloodPressure!!.date))
        with(binding.barChart.xAxis) {
            valueFormatter = IndexAxisValueFormatter(arrayValues)
            position = XAxis.XAxisPosition.BOTTOM
            this.removeAllLimitLines()
        }


        // With the bar width of 0.1 set above, groupSpace1 = 1 - (0.08 + 0.1) * 2 = 0.64, so the
        // group fills exactly one x unit.
        val barSpace1 = 0.08f
        val barWidth1 = binding.barChart.barData.barWidth
        // remaining space so that each group of two bars fills one x unit
        val groupSpace1 = 1f - ((barSpace1 + barWidth1) * 2)

        with(binding.barChart.xAxis) {
            this.isGranularityEnabled = true
            // the axis starts at zero and spans all bar groups
            axisMinimum = 0f
            // Worked through: (0.08 + 0.1) * 2 datasets + 0.64 = 1.0, which matches the width of
            // the single group.
            axisMaximum =
                (0 + (barSpace1 + barWidth1) * binding.barChart.barData.dataSetCount + groupSpace1) * 1f
            this.setDrawGridLines(false)
        }


        with(binding.barChart)
        {
            setScaleEnabled(false)
            setExtraTopOffset(16f)

        }


        // Allows at most 4 x units on screen at once; the single group needs only 1.
        binding.barChart.setVisibleXRangeMaximum(4f)



        // recalculate offsets after changing the visible range
        binding.barChart.calculateOffsets()

        binding.barChart.axisRight.isEnabled = false
        binding.barChart.description.isEnabled = false
        // Places the group starting at x = 0 using the computed group space; it must run after the
        // data and axis range are set.
        binding.barChart.groupBars(0f, groupSpace1, barSpace)



        // Redraws the chart so the data and settings applied above take effect.
        binding.barChart.invalidate()

        // The banner loads only when the remote flag is on, the network is available and the ad
        // library reports ready; in every other case the container is emptied and hidden.
        if (remoteConfig().isEnabled("banner_all")) {
            if (AppUtils.isNetworkAvailable(this) && AdUtils.getInstance(this).isReady) {
                val bannerAdConfig = BannerAdConfig().apply {
                    this.title = getString(R.string.banner_all)
                    this.layoutType = 2
                    // The remote value is read as a double, truncated to an int, and also used as
                    // the refresh interval.
                    this.fetchInterval = RemoteConfigHelper.getInstance().getDouble("cb_fetch_interval").toInt()
                    this.refreshInterval = this.fetchInterval
                }
                AdManager.getInstance().loadBanner(
                    this,
                    findViewById<ViewGroup>(R.id.banner),
                    findViewById<ViewGroup>(R.id.shimmer),
                    bannerAdConfig
                )
            }else{
                binding.banner.removeAllViews()
                AppUtils.hide(binding.banner)
            }
        } else {
            binding.banner.removeAllViews()
            AppUtils.hide(binding.banner)
        }
        Logger.log("sys back preview: ",viewModel.bloodPressure!!.systolic,"dnc")
    }
    override fun setupRecyclerView() {

        adapter = TrackerAdapter(1)

        binding.rcBloodPressure.setHasFixedSize(false)
        binding.rcBloodPressure.adapter = adapter

    }

    /**
     * Fetches only when no reading came from the intent, so a passed reading is not replaced at
     * this point.
     */
    override fun loadBloodPressure() {
        if (viewModel.bloodPressure == null) {
            viewModel.fetchBloodPressure(this)
        }
    }


    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first, so the reading shown is replaced by the
        // latest stored one once it is posted.
        viewModel.fetchLatestBloodPressure()
    }


    override fun setupListeners() {

        binding.btnBack.setSafeClick {
            finish()
        }

        binding.btnAdd.setSafeClick {
            openAddBloodPressure()
        }

        binding.btnSeeAll.setSafeClick {

            startActivity(Intent(this,HistoryBloodPressureActivity::class.java))

        }

        // The latest reading posted on resume re-renders the screen.
        viewModel.liveData.observe(this){
            // Only BloodPressure values are handled; anything else posted, including null, is
            // ignored and leaves the current render in place.
            when (it) {
                is BloodPressure -> {
                    viewModel.bloodPressure = it
                    renderBloodPressure()
                }
            }
        }

    }

    override fun setupViews() {}

}
