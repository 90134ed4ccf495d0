package com.solvatra.bloodtracker.bptracker.ui.tracker.heart_rate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import app.health.model.HeartRate
import app.constraints.BloodSugarRepository
import app.addbp2.loadHeartRateHistory as loadHistory

class PreviewHeartRateViewModel(val repository: BloodSugarRepository) : ViewModel() {

    val navigation = MutableLiveData<Navigation>()
    var heartRate: HeartRate? = null

    // The latest record under the name the app.addbp2 helpers use.
    var latest: HeartRate? by this::heartRate

    // Every saved heart rate, newest first, for the screen's list.
    val history = MutableLiveData<List<HeartRate>>()

    /**
     * Runs on each onResume: loads the saved heart rates into history, then emits ListHeartRate.
     */
    fun loadHeartRateHistory() {
        viewModelScope.launch {
            loadHistory()
            navigation.postValue(Navigation.ListHeartRate)
        }
    }

    // Blocks the caller until the latest record has been read
    fun fetchLatestHeartRate() {
        // Any record set earlier, including one parsed from the intent, is replaced by the
        // repository result.
        runBlocking {
            heartRate = repository.getLatestHeartRate()
        }
    }
}
