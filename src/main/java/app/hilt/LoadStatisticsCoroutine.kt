package app.hilt

import com.solvatra.bloodtracker.bptracker.ui.history.StatisticsViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.health.model.BloodPressure
import app.health.model.BloodSugar
import app.health.model.BmiData
import app.health.model.HeartRate

/**
 * Runs the four loads concurrently inside one scope, so a failure in any load cancels the others
 * and propagates before summaryState is published.
 */
suspend fun StatisticsViewModel.loadStatistics() {
    coroutineScope {
        val jobBloodPressure = async { loadBloodPressures() }
        val jobBloodSugar = async { loadBloodSugar() }
        val jobHeartRate = async { loadHeartRate() }
        val jobBmi = async { loadBMI() }

        summaryState.apply {
            // Each empty result is replaced by a single placeholder entry, so summaryState never
            // holds an empty list.
            bloodPressures = jobBloodPressure.await().ifEmpty {
                listOf(BloodPressure())
            }
            bloodSugars = jobBloodSugar.await().ifEmpty {
                listOf(BloodSugar(0, 5.0))
            }
            heartRates = jobHeartRate.await().ifEmpty { listOf(HeartRate(1, "\$00C57E")) }
            listBmi = jobBmi.await().ifEmpty {
                listOf(BmiData().apply { bmi = 22.0 })
            }
        }

        // Published only after all four awaits, so observers never see a partly filled summary.
        statisticsLiveData.value = summaryState
    }

}
