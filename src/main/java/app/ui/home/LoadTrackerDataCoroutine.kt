/*
 * Suspending extension that fills the view model's latest blood pressure and blood sugar from its
 * repository.
 */
package app.ui.home

import android.content.Context
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure.TrackerViewModel

suspend fun TrackerViewModel.loadTrackerData(context: Context) {
    bloodPressure = repository.getLatestBloodPressure(context)
    bloodSugar = repository.getLatestBloodSugar()
}
