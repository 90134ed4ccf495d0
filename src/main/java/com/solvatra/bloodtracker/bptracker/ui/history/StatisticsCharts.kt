/*
 * Fills the four bar charts on the statistics screen from one StatisticsDataModel. For each kind
 * of reading it keeps the first MAX_BARS entries of the list, reverses them, and maps them to bar
 * values and dates. barSet makes one coloured data set with entries at x = 0, 1, 2 and so on.
 * showBars puts the sets and their date labels on a chart and redraws it. Only the blood pressure
 * chart passes two sets, so only it is grouped.
 */
package com.solvatra.bloodtracker.bptracker.ui.history

import android.graphics.Color
import app.health.model.StatisticsDataModel
import com.solvatra.bloodtracker.bptracker.utils.AppUtils
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.solvatra.bloodtracker.bptracker.R

/** The most readings of one kind a chart shows: the latest ones. */
private const val MAX_BARS = 7

/** Fills the four charts with the latest readings of each kind, oldest on the left, dated below. */
internal fun StatisticsActivity.showStatistics(data: StatisticsDataModel) {
    // take runs before reversed; reversing first would keep the list's last seven entries instead
    // of its first seven.
    val pressures = data.bloodPressures.take(MAX_BARS).reversed()
    binding.brtBloodPressure.showBars(
        pressures.map { it.date },
        barSet(pressures.map { it.systolic.toFloat() }, getString(R.string.statistics_systolic), "#B55559"),
        barSet(pressures.map { it.diastolic.toFloat() }, getString(R.string.statistics_diastolic), "#1E2D50")
    )
    val sugars = data.bloodSugars.take(MAX_BARS).reversed()
    binding.brtBloodSugar.showBars(
        sugars.map { it.date },
        barSet(sugars.map { it.sugarConcentration.toFloat() }, getString(R.string.statistics_blood_sugar), "#E5A33B")
    )
    val heartRates = data.heartRates.take(MAX_BARS).reversed()
    binding.brtHeartRate.showBars(
        heartRates.map { it.date },
        barSet(heartRates.map { it.heartRate.toFloat() }, getString(R.string.statistics_heart_rate), "#D64550")
    )
    val bmis = data.listBmi.take(MAX_BARS).reversed()
    binding.brtBmi.showBars(
        bmis.map { it.date },
        barSet(bmis.map { it.bmi.toFloat() }, getString(R.string.statistics_bmi), "#00A77E")
    )
}

private fun barSet(values: List<Float>, label: String, color: String) =
    BarDataSet(values.mapIndexed { index, value -> BarEntry(index.toFloat(), value) }, label).apply {
        this.color = Color.parseColor(color)
    }

/** One bar group a reading, the data sets side by side in each group. */
private fun BarChart.showBars(dates: List<Long>, vararg sets: BarDataSet) {
    val barData = BarData(*sets)
    barData.barWidth = if (sets.size > 1) 0.35f else 0.5f
    data = barData
    axisLeft.axisMinimum = 0f
    axisRight.isEnabled = false
    description.isEnabled = false
    xAxis.position = XAxis.XAxisPosition.BOTTOM
    xAxis.setDrawGridLines(false)
    // The formatter looks labels up by x index, so label i is the date of bar group i.
    xAxis.valueFormatter = IndexAxisValueFormatter(dates.map { AppUtils.formatDate("dd-MM", it) })
    if (sets.size > 1) {
        val barSpace = 0.05f
        // With two sets, groupSpace = 1 - (0.35 + 0.05) * 2 = 0.2. Each group then spans 0.2 + 2 *
        // 0.4 = 1.0, one x unit, which matches axisMaximum = dates.size and the index labels.
        val groupSpace = 1f - (barData.barWidth + barSpace) * sets.size
        xAxis.axisMinimum = 0f
        xAxis.axisMaximum = dates.size.toFloat()
        groupBars(0f, groupSpace, barSpace)
    }
    invalidate()
}
