package app.addbp2

import com.solvatra.bloodtracker.bptracker.ui.tracker.heart_rate.AddHeartRateViewModel

/** Writes the current heart rate without reloading it afterwards. */
suspend fun saveHeartRateWithoutLoad(viewModel: AddHeartRateViewModel) {
    // Updates the existing row, so heartRate must already carry a saved id.
    viewModel.repository.updateHeartRate(viewModel.heartRate)
    viewModel.saveCompleted.postValue(true)
}
