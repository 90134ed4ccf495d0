package com.solvatra.bloodtracker.bptracker.ui.tracker.weigh_bmi.weight_bmi

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.constraints.BloodSugarRepository
import app.health.model.BmiData
import kotlinx.coroutines.launch

/** The weight and BMI entry: the record being entered, and the events its screen shows. */
class LorvoViaViewModel(val repository: BloodSugarRepository) : ViewModel() {
    /** The record insertBmi saves; it starts dated now. */
    var bmiData = BmiData(date = System.currentTimeMillis())

    /** The date and time pickers write here: it is the record being entered, so they are saved with it. */
    val lorvoVia: BmiData get() = bmiData

    /** The height as the screen shows it. */
    val heightUpdate = MutableLiveData<String>()
    /**
     * Of these two, the activity observes only dateUpdate.
     */
    val dateUpdate = MutableLiveData<Long>()
    val timeUpdate = MutableLiveData<String>()

    /** Set once the record is saved. */
    val saveCompleted = MutableLiveData<Boolean>()

    fun insertBmi() {
        viewModelScope.launch {
            // saveCompleted is set only after the insert returns. If the insert throws, it is
            // never set.
            repository.insertBmi(bmiData)
            saveCompleted.value = true
        }
    }
}
