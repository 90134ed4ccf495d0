/*
 * Holds the reading that the preview screen renders and loads the latest one from the repository,
 * either by blocking into the bloodPressure field or asynchronously through liveData, which the
 * activity observes.
 */
package com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure.preview

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import app.health.model.BloodPressure

import app.constraints.BloodSugarRepository

@HiltViewModel
class PreviewBloodPressureViewModel @Inject constructor(private val bpRepository: BloodSugarRepository) : ViewModel() {

    var bloodPressure: BloodPressure? = null

    val liveData = MutableLiveData<Any>()

    /**
     * Runs in viewModelScope, so the work stops when the view model is cleared; postValue lets the
     * result be delivered from any thread.
     */
    fun fetchLatestBloodPressure() {
        viewModelScope.launch {
            liveData.postValue(bpRepository.getLatestBloodPressure())
        }
    }

    /**
     * runBlocking holds the calling thread until the repository returns and sets the field
     * directly; it posts nothing to liveData.
     */
    fun fetchBloodPressure(context: Context) {
        runBlocking {
            bloodPressure = bpRepository.getLatestBloodPressure()
        }
    }

}
