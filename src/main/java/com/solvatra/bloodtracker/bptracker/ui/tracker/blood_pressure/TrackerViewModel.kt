package com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure

import android.content.Context
import androidx.lifecycle.ViewModel
import app.constraints.BloodSugarRepository
import app.health.model.BloodPressure
import app.health.model.BloodSugar
import app.ui.home.loadTrackerData
import kotlinx.coroutines.runBlocking

class TrackerViewModel(
    val repository: BloodSugarRepository
) : ViewModel() {

    /**
     * Both start null and stay in the ViewModel across configuration changes until set.
     */
    var bloodPressure: BloodPressure? = null
    var bloodSugar: BloodSugar? = null

    /** Loads the latest blood pressure and blood sugar readings, and returns once both are set. */
    fun loadLatestData(context: Context) = runBlocking { loadTrackerData(context) }
}
