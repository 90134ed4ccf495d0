package com.solvatra.bloodtracker.bptracker.ui.history

import androidx.lifecycle.c0_2
import androidx.lifecycle.u0_2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.constraints.BloodSugarRepository

/**
 * Holds one observable holder per metric plus an untyped summaryData; Hilt injects the repository.
 */
@HiltViewModel
class HistoryViewModel @Inject constructor(
    private val repository: BloodSugarRepository
) : u0_2() {

    val bloodPressureData = c0_2<List<Any>>()

    val bmiData = c0_2<List<Any>>()

    val heartRateData = c0_2<List<Any>>()


    private var bloodPressureList: List<Any>? = null
    private var heartRateList: List<Any>? = null
    private var bloodSugarList: List<Any>? = null
    val summaryData = c0_2<Any>()
    val bloodSugarData = c0_2<List<Any>>()

}
