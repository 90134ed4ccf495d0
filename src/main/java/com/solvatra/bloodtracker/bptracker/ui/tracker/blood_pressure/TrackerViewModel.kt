package com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure

import androidx.lifecycle.ViewModel
import app.constraints.BloodSugarRepository
import app.health.model.BloodPressure
import app.health.model.BloodSugar

class TrackerViewModel(
    val repository: BloodSugarRepository
) : ViewModel() {

    /**
     * Both start null and stay in the ViewModel across configuration changes until set.
     */
    var bloodPressure: BloodPressure? = null
    var bloodSugar: BloodSugar? = null
}
