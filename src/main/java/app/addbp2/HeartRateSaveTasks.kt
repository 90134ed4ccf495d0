package app.addbp2

import com.solvatra.bloodtracker.bptracker.ui.tracker.heart_rate.AddHeartRateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The new-reading save of the edit screen, run in the view model's scope: inserts the reading,
 * reloads it so it carries the id the database gave it, then signals the save.
 */
class AddHeartRateSaveTask(
    private val viewModel: AddHeartRateViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The insert must finish before the reload, which takes the row with the highest id as the
        // new one.
        viewModel.repository.insertHeartRate(viewModel.heartRate)
        // The !! throws if the heart_rate table is empty after the insert.
        viewModel.heartRate = viewModel.repository.getLatestHeartRate()!!
        // postValue delivers on the main thread later. By then heartRate already holds the
        // reloaded reading.
        viewModel.saveCompleted.postValue(true)
    }
}

/** The edit screen's save of an existing reading, run in the view model's scope. */
class EditHeartRateSaveTask(
    private val viewModel: AddHeartRateViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Unlike the add task, this one does not reload the reading or post the save signal.
     */
    override suspend fun invoke(scope: CoroutineScope) = saveHeartRateWithoutLoad(viewModel)
}
