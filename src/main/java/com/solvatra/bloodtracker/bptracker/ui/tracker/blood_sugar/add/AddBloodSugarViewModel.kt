/*
 * Holds the reading being entered or edited, plus three LiveData event streams that the add and
 * edit screens observe.
 */
package com.solvatra.bloodtracker.bptracker.ui.tracker.blood_sugar.add

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.constraints.BloodSugarRepository
import app.health.model.BloodSugar
import com.google.gson.Gson
import javax.inject.Inject

class AddBloodSugarViewModel @Inject constructor(val repository: BloodSugarRepository) : ViewModel() {

    var bloodSugar: BloodSugar = BloodSugar()
    val dateTimeUpdate = MutableLiveData<Any>()
    val closeEvent = MutableLiveData<Any>()
    val saveResult = MutableLiveData<Any>()

    /**
     * Replaces bloodSugar with the Gson-parsed JSON stored under "blood_sugar"; a null bundle or a
     * missing key keeps the current record, and malformed JSON makes Gson throw.
     */
    fun restoreState(bundle: Bundle?) {
        val json = bundle?.getString("blood_sugar")
        if (json != null) {
            bloodSugar = Gson().fromJson(json, BloodSugar::class.java)
        }
    }
}
