/*
 * Holds the repository and a nullable BmiData that stays null until a caller assigns it.
 */
package com.solvatra.bloodtracker.bptracker.ui.tracker.weigh_bmi.preview

import androidx.lifecycle.ViewModel
import app.health.model.BmiData
import app.constraints.BloodSugarRepository

class PreviewLorvoViaViewModel(val repository: BloodSugarRepository) : ViewModel() {
    var bmiData: BmiData? = null
}
