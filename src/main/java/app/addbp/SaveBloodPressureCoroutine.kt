package app.addbp

import android.content.Context

import app.bloodpressure.dao.EntityWriteCallable

import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure.add_bp.AddBloodPressureViewModel

import mapper.EntityMappers

/**
 * Saves the entry held by the view model and resets the form for another entry.
 */
class SaveBloodPressureCoroutine(
    val viewModel: AddBloodPressureViewModel,
    val context: Context,
) {
    /**
     * Must run in a coroutine. The steps are sequential, so the reload below sees the finished
     * write.
     */
    suspend fun save() {
        // Stores the current entry, then replaces it with a fresh one from the repository
        val dao = viewModel.repository.bloodPressureDao
        val entity = EntityMappers.toEntity(viewModel.bloodPressure)
        // The write is run against the dao's database before the entry is replaced, so the mapped
        // entity is the one the user filled in.
        persistence.CoroutinesRoom.execute(dao.database, EntityWriteCallable(dao, entity, 0))
        // The latest row is the one with the highest id. The !! throws if the table is still empty
        // after the write.
        viewModel.bloodPressure = viewModel.repository.getLatestBloodPressure(context)!!
        // Raised once the stored reading, with its id, is in place, so observers read the saved one.
        viewModel.saveCompleted.postValue(true)
    }
}
