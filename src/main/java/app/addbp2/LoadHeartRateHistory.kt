package app.addbp2

import com.solvatra.bloodtracker.bptracker.ui.tracker.heart_rate.PreviewHeartRateViewModel

/** Loads the full heart rate history and emits it into the view model. */
suspend fun PreviewHeartRateViewModel.loadHeartRateHistory() {
    // The repository result is copied into a new ArrayList before it is emitted.
    history.postValue(ArrayList(repository.getAllHeartRates()))
}
