package com.solvatra.bloodtracker.bptracker.ui.tracker.heart_rate

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.constraints.BloodSugarRepository
import app.health.model.HeartRate
import com.google.gson.Gson
import kotlinx.coroutines.launch

/**
 * The heart rate reading the add, edit and result screens show: the pickers write into
 * [heartRate], the date and time pickers signal through [dateUpdate] and [timeUpdate], and a
 * finished save through [saveCompleted].
 */
class AddHeartRateViewModel(val repository: BloodSugarRepository) : ViewModel() {

    /**
     * Starts as an empty reading, and loadArguments replaces it whole when one is passed in.
     */
    var heartRate = HeartRate()

    val dateUpdate = MutableLiveData<Long>()
    val timeUpdate = MutableLiveData<String>()

    val saveCompleted = MutableLiveData<Boolean>()

    // Every saved heart rate, newest first.
    val list = MutableLiveData<List<HeartRate>>()

    /** Takes the reading passed as JSON under "heart_rate", when there is one. */
    fun loadArguments(extras: Bundle?) {
        // A missing bundle or key keeps the current reading. The string must be a HeartRate in
        // Gson's JSON form.
        extras?.getString("heart_rate")
            ?.let { Gson().fromJson(it, HeartRate::class.java) }
            ?.let { heartRate = it }
    }

    /** Takes the reading the result screen shows, then loads the saved heart rates. */
    fun setupWithIntent(extras: Bundle?) {
        loadArguments(extras)
        // loadArguments returns before this launch, so the reading is set before the list arrives.
        viewModelScope.launch { list.value = repository.getAllHeartRates() }
    }
}
