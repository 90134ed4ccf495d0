/*
 * Shows the statistics screen. inflateBinding builds the binding by hand from activity_statistics
 * and fails fast if any child view is missing. bindAdsNotice either requests a banner into the
 * banner container or clears and hides that container. setupListeners wires back navigation and
 * renders each StatisticsDataModel the view model publishes. loadData starts
 * LoadStatisticsCoroutine with the view model.
 */
package com.solvatra.bloodtracker.bptracker.ui.history

import ads.BannerAdConfig
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.utils.AppUtils
import com.github.mikephil.charting.charts.BarChart
import com.nlbn.ads.util.g_2
import com.nlbn.ads.util.s_2
import coroutines.CoroutineRunner
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityStatisticsBinding
import extensions.onSingleClick
import app.hilt.GeneratedHiltActivity
import app.hilt.LoadStatisticsCoroutine
import remoteconfig.RemoteConfigHelper

@AndroidEntryPoint
class StatisticsActivity : GeneratedHiltActivity<ActivityStatisticsBinding>(0) {

    /**
     * viewModels() scopes the instance to this activity across configuration changes, so the
     * coroutine started in loadData and the observer share one view model.
     */
    private val viewModel: StatisticsViewModel by viewModels()

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityStatisticsBinding {

        // Inflated with no parent and attachToRoot false, so no parent layout params apply; the
        // root is later cast to ConstraintLayout.
        val view = layoutInflater.inflate(R.layout.activity_statistics, null, false)

        // Every child view of the layout is required; a missing one aborts with its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup casts to its widget type with a nullable cast. A view of another type throws
        // ClassCastException instead of reaching missingView; only an absent view reaches it.
        val banner = AppUtils.findChildViewById(R.id.banner, view) as FrameLayout? ?: missingView(R.id.banner)
        val brtBloodPressure = AppUtils.findChildViewById(R.id.brtBloodPressure, view) as BarChart? ?: missingView(R.id.brtBloodPressure)
        val brtBloodSugar = AppUtils.findChildViewById(R.id.brtBloodSugar, view) as BarChart? ?: missingView(R.id.brtBloodSugar)
        val brtBmi = AppUtils.findChildViewById(R.id.brtBmi, view) as BarChart? ?: missingView(R.id.brtBmi)
        val brtHeartRate = AppUtils.findChildViewById(R.id.brtHeartRate, view) as BarChart? ?: missingView(R.id.brtHeartRate)
        val btnBack = AppUtils.findChildViewById(R.id.btnBack, view) as ImageView? ?: missingView(R.id.btnBack)
        val lblBloodPressure = AppUtils.findChildViewById(R.id.lblBloodPressure, view) as TextView? ?: missingView(R.id.lblBloodPressure)
        val lblBloodSugar = AppUtils.findChildViewById(R.id.lblBloodSugar, view) as TextView? ?: missingView(R.id.lblBloodSugar)
        val lblBmi = AppUtils.findChildViewById(R.id.lblBmi, view) as TextView? ?: missingView(R.id.lblBmi)
        val lblHeartRate = AppUtils.findChildViewById(R.id.lblHeartRate, view) as TextView? ?: missingView(R.id.lblHeartRate)
        // shimmer only has to be a View here, while bindAdsNotice later looks it up as a
        // ViewGroup.
        val shimmer: View = AppUtils.findChildViewById(R.id.shimmer, view) ?: missingView(R.id.shimmer)
        val toolbar = AppUtils.findChildViewById(R.id.toolbar, view) as RelativeLayout? ?: missingView(R.id.toolbar)
        val txtTitle = AppUtils.findChildViewById(R.id.txtTitle, view) as TextView? ?: missingView(R.id.txtTitle)

        // The root cast assumes the layout's root element is a ConstraintLayout; any other root
        // throws ClassCastException.
        return ActivityStatisticsBinding(
            view as ConstraintLayout,
            banner,
            brtBloodPressure,
            brtBloodSugar,
            brtBmi,
            brtHeartRate,

            btnBack,
            shimmer,

        )

    }

    override fun bindAdsNotice() {
        // There are two gates: the "banner_all" flag in adsConfig, then network availability
        // together with s_2.f(this).c(). Failing either gate empties and hides the banner
        // container the same way.
        if (adsConfig.isEnabled("banner_all")) {
            if (AppUtils.isNetworkAvailable(this) && s_2.f(this).c()) {

                val config = BannerAdConfig().apply {
                    adUnitId =getString(R.string.banner_all)
                    layoutId =2
                    // The remote long is narrowed with toInt, which keeps its low 32 bits, and
                    // feeds both reloadTimeSeconds and maxReloadCount; a value of 30 sets both to
                    // 30.
                    val fetchInterval = RemoteConfigHelper.getInstance().getLong("cb_fetch_interval").toInt()
                    reloadTimeSeconds = fetchInterval
                    maxReloadCount = fetchInterval

                }
                g_2.d()

                // The banner and shimmer containers are fetched by id here rather than through
                // binding, then passed with this activity and config to g_2.d().g.
                val adContainer = findViewById<ViewGroup>(R.id.banner)
                val shimmer = findViewById<ViewGroup>(R.id.shimmer)
                g_2.d().g(this, adContainer, shimmer, config)

            } else {

                binding.banner.removeAllViews()
                AppUtils.hide(binding.banner)
            }
        } else {

            binding.banner.removeAllViews()
            AppUtils.hide(binding.banner)
        }
    }

    override fun setupListeners() {
        binding.btnBack.onSingleClick {
            finish()
        }

        // With this activity as owner, updates arrive only while it is started, and the observer
        // is removed on destroy; a value set earlier is delivered once the activity starts.
        viewModel.statisticsData.observe(this) { chartData ->
            showStatistics(chartData)

        }
    }

    override fun loadData() {

        // Passes the view model and null to LoadStatisticsCoroutine, run through CoroutineRunner.
        // The screen changes only when statisticsData changes, through the observer from
        // setupListeners.
        CoroutineRunner.execute(LoadStatisticsCoroutine(viewModel, null))

    }

    /**
     * Nothing is set up here; all wiring happens in setupListeners and bindAdsNotice.
     */
    override fun initView() {
    }
}
