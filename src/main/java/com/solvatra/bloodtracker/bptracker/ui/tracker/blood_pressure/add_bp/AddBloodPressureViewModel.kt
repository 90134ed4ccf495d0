/*
 * Holds the blood pressure reading being edited and maps its systolic and diastolic values to one
 * of five classification entries, published through classificationLiveData. The classification
 * list is empty until the screen sets it, and classify reads from it by index.
 */
package com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure.add_bp

import androidx.lifecycle.MutableLiveData
import android.content.Context
import app.addbp.SaveBloodPressureCoroutine
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.constraints.BloodSugarRepository
import app.health.model.BloodPressure
import app.health.model.BloodPressureInfo

@HiltViewModel
class AddBloodPressureViewModel @Inject constructor(
    private val bpRepository: BloodSugarRepository
) :
    ViewModel() {
    var classifications = listOf<BloodPressureInfo>()
    /**
     * A fresh default record; the activity seeds its pickers from these readings and writes picker
     * changes back into it.
     */
    var bloodPressureRecord: BloodPressure = BloodPressure()
    val classificationLiveData = MutableLiveData<BloodPressureInfo>()
    val dateLiveData = MutableLiveData<String>()
    val timeLiveData = MutableLiveData<String>()
    val noteLiveData = MutableLiveData<String>()

    // Picks the classification entry whose systolic/diastolic ranges match the current record.
    fun classify() {
        val sys: Int = bloodPressureRecord.systolic
        val dia: Int = bloodPressureRecord.diastolic
        val classification: BloodPressureInfo = when {
            // Branches are tried from top to bottom and the first match wins, so either reading
            // alone can raise the category: 135/85 gives index 2, 125/75 gives 1, 125/85 gives 2
            // because diastolic 85 matches before the index 1 test, and 110/70 falls through to 0.
            sys > 180 || dia > 120 -> classificationAt(4)
            (sys in 140..180) || (dia in 90..120) -> classificationAt(3)
            (sys in 130..139) || (dia in 80..89) -> classificationAt(2)
            (sys in 120..129) && ((dia < 80)) -> classificationAt(1)
            else -> classificationAt(0)
        }
        classificationLiveData.value = classification
    }

    private fun classificationAt(index: Int):BloodPressureInfo {
        // Throws IndexOutOfBoundsException when classifications has fewer than index + 1 entries,
        // as it does with the empty default list.
        return classifications[index]
    }

    // The names the app/addbp helpers use for the same repository, record and status.
    val repository get() = bpRepository
    /**
     * Delegates to the property reference, so reading or assigning bloodPressure reads or replaces
     * bloodPressureRecord itself.
     */
    var bloodPressure by ::bloodPressureRecord
    val pressureLevel get() = classificationLiveData
    val saveCompleted = MutableLiveData<Boolean>()
    val dateUpdate = MutableLiveData<Long>()
    val timeUpdate get() = timeLiveData

    /** Saves the record through the repository, then starts a new one. */
    suspend fun insertBloodPressure(context: Context) = SaveBloodPressureCoroutine(this, context).save()
}
