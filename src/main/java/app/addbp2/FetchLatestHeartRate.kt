package app.addbp2

import com.solvatra.bloodtracker.bptracker.ui.tracker.heart_rate.PreviewHeartRateViewModel

/** Fetches the most recent heart rate entry into the view model. */
suspend fun PreviewHeartRateViewModel.fetchLatestHeartRate() {
    // This overwrites latest, including the null set just before the add screen opens.
    latest = repository.getLatestHeartRate()
}
