package com.solvatra.bloodtracker.bptracker.ui.history

import androidx.lifecycle.c0_2
import androidx.lifecycle.u0_2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.health.model.StatisticsDataModel
import app.constraints.BloodSugarRepository

@HiltViewModel
class StatisticsViewModel @Inject constructor(
    private val repository: BloodSugarRepository
) :
    u0_2() {
    /**
     * statisticsData is the observed output. chartData is a single model created with the view
     * model and kept for its lifetime.
     */
    val statisticsData = c0_2<StatisticsDataModel>()

    private val chartData = StatisticsDataModel()



}
