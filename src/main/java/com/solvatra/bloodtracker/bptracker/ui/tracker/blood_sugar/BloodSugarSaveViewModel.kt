/*
 * Wraps a BloodSugarRepository and exposes a saveResult LiveData carrying untyped values to
 * observers.
 */
package com.solvatra.bloodtracker.bptracker.ui.tracker.blood_sugar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.constraints.BloodSugarRepository

class BloodSugarSaveViewModel(private val repository: BloodSugarRepository) : ViewModel() {
    val saveResult = MutableLiveData<Any>()

}
