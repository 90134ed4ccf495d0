package bloodsugar

import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_sugar.add.AddBloodSugarViewModel
import persistence.CoroutinesRoom

import app.bloodpressure.dao.TransactionWriteCallable

import shared.AdStateHolder

// Writes the current reading, reloads it from the repository and reports the save.
suspend fun saveBloodSugar(bloodSugarViewModel: AddBloodSugarViewModel) {
    val repo = bloodSugarViewModel.repository
    val dao = repo.dao
    val newBloodSugar = AdStateHolder.toEntity(bloodSugarViewModel.bloodSugar)
    // The write uses mode 0. The reading is then reloaded so the view model holds what the
    // repository returns.
    CoroutinesRoom.execute(dao.__db, TransactionWriteCallable(dao, newBloodSugar, 0))
    bloodSugarViewModel.bloodSugar = repo.loadLatest()
    bloodSugarViewModel.saveResult.postValue(true)
}

// Writes the current reading in mode 2 and reports the save.
suspend fun updateBloodSugar(bloodSugarViewModel: AddBloodSugarViewModel) {
    val repo = bloodSugarViewModel.repository
    val dao = repo.dao
    val bloodSugar = AdStateHolder.toEntity(bloodSugarViewModel.bloodSugar)
    // Unlike the save, mode 2 writes without reloading, so the view model keeps its own copy.
    CoroutinesRoom.execute(dao.__db, TransactionWriteCallable(dao, bloodSugar, 2))
    bloodSugarViewModel.saveResult.postValue(true)
}
