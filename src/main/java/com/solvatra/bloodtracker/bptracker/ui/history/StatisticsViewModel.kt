/*
 * Supplies statistics data. Each of the four suspend loaders returns a new mutable list: three
 * invoke a helper class constructed with this view model, and heart rate reads the repository
 * directly. statisticsData carries a StatisticsDataModel to the screen, while chartData holds one
 * model for the view model's lifetime.
 */
package com.solvatra.bloodtracker.bptracker.ui.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.health.model.StatisticsDataModel
import app.constraints.BloodSugarRepository
import app.hilt.LoadBloodPressureStatistics
import app.hilt.LoadBmiStatistics
import app.hilt.LoadBloodSugarStatistics

@HiltViewModel
class StatisticsViewModel @Inject constructor(
    val repository: BloodSugarRepository
) :
    ViewModel() {
    val statisticsData = MutableLiveData<StatisticsDataModel>()

    val chartData = StatisticsDataModel()

    /** The four loads of the statistics, each a list from the newest reading. */
    suspend fun loadBloodPressures() = LoadBloodPressureStatistics(this)().toMutableList()

    suspend fun loadBloodSugar() = LoadBloodSugarStatistics(this)().toMutableList()

    suspend fun loadHeartRate() = repository.getAllHeartRates().toMutableList()

    suspend fun loadBMI() = LoadBmiStatistics(this)().toMutableList()
}
