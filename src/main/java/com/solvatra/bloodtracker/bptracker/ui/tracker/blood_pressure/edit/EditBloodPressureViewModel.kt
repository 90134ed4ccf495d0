/*
 * Holds the reading being edited and works out its status category. loadArguments decodes the
 * reading from a bundle, and classify maps systolic and diastolic to one of five entries in
 * statusRanges, then publishes it on statusData.
 */
package com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure.edit

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.health.model.BloodPressure
import app.health.model.BloodPressureInfo
import app.constraints.BloodSugarRepository

@HiltViewModel
class EditBloodPressureViewModel @Inject constructor(
    val bpRepository: BloodSugarRepository
) : ViewModel() {

    /**
     * Replaced whole by the activity on each edit; stays a new BloodPressure until loadArguments
     * finds a record.
     */
    var bloodPressure: BloodPressure = BloodPressure()
    var statusRanges: List<BloodPressureInfo> = emptyList()

    val statusData = MutableLiveData<BloodPressureInfo?>()
    val loadingState = MutableLiveData<Boolean>()
    val saveResult = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()

    fun classify() {
        val sys = bloodPressure.systolic
        val dia = bloodPressure.diastolic

        // Branches are tried in order, so shared bounds go to the more severe entry: sys 140 gives
        // index 3, sys 135 with dia 85 gives 2, sys 125 with dia 75 gives 1, sys 125 with dia 82
        // gives 2, sys 110 with dia 70 gives 0.
        val result = when {
            sys > 180 || dia > 120 -> statusRanges[4]
            sys in 140..180 || dia in 90..120 -> statusRanges[3]
            sys in 130..140 || dia in 80..90 -> statusRanges[2]
            sys in 120..129 && dia < 80 -> statusRanges[1]

            else -> {
                statusRanges[0]
            }
        }
        statusData.setValue(result)
    }

    fun loadArguments(bundle: Bundle?) {
        // A missing bundle or key keeps the current record; malformed JSON makes Gson throw.
        bundle?.getString("blood_pressure")?.let {
            bloodPressure = Gson().fromJson(it, BloodPressure::class.java)
        }
    }

}
