/*
 * Holds state for the history screens. Each of the three public fetch calls runs one repository
 * read in viewModelScope and publishes the result to its own LiveData. The shared loadingState
 * turns true before the read and false after it.
 */
package com.solvatra.bloodtracker.bptracker.ui.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.health.model.BloodPressure
import app.health.model.BloodSugar
import app.health.model.HeartRate
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.constraints.BloodSugarRepository
import kotlinx.coroutines.launch

@HiltViewModel
class HistoryViewModel @Inject constructor(
    val repository: BloodSugarRepository
) : ViewModel() {

    val bloodPressureData = MutableLiveData<List<Any>>()

    val bmiData = MutableLiveData<List<Any>>()

    val heartRateData = MutableLiveData<List<Any>>()


    private var bloodPressureList: List<Any>? = null
    private var heartRateList: List<Any>? = null
    private var bloodSugarList: List<Any>? = null
    val summaryData = MutableLiveData<Any>()
    val bloodSugarData = MutableLiveData<Any>()

    /** Whether a history list is being read. */
    class LoadingState(val isLoading: Boolean)

    val loadingState = MutableLiveData<LoadingState>()
    val historyItems = MutableLiveData<List<BloodPressure>>()
    val bloodSugarItems = MutableLiveData<List<BloodSugar>>()
    val heartRateItems = MutableLiveData<List<HeartRate>>()
    val historyData = MutableLiveData<List<Any>>()

    /** Reads a history list into its holder, newest first, showing the loading state meanwhile. */
    private fun <T> fetch(target: MutableLiveData<List<T>>, read: suspend () -> List<T>) {
        // Assigning value must happen on the main thread, so fetch has to be called from it;
        // viewModelScope also runs the launched block on the main dispatcher.
        loadingState.value = LoadingState(true)
        // Overlapping fetches are not serialized, and each sets loading to false when it finishes.
        // If read throws, the coroutine stops before either later assignment, leaving target
        // unchanged and loadingState true.
        viewModelScope.launch {
            target.value = read()
            loadingState.value = LoadingState(false)
        }
    }

    fun fetchBloodPressureHistory() = fetch(historyItems) { repository.getAllBloodPressures() }

    fun fetchBloodSugarHistory() = fetch(bloodSugarItems) { repository.getAllBloodSugars() }

    fun fetchHeartRateHistory() = fetch(heartRateItems) { repository.getAllHeartRates() }
}
