/*
 * Loads the newest saved blood sugar reading for the preview screen. Each loadLatest call launches
 * a repository read in viewModelScope and sets latest to its result, so when calls overlap, the
 * last one to finish wins.
 */
package com.solvatra.bloodtracker.bptracker.ui.tracker.blood_sugar.preview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.constraints.BloodSugarRepository
import app.health.model.BloodSugar
import kotlinx.coroutines.launch

class PreviewBloodSugarViewModel(private val repository: BloodSugarRepository) : ViewModel() {

    /** The latest saved reading; null while there is none. */
    val latest = MutableLiveData<BloodSugar?>()

    fun loadLatest() {
        viewModelScope.launch {
            latest.value = repository.getLatestBloodSugar()
        }
    }
}
