/*
 * Starts four measurement loads concurrently for the statistics view model. It waits for all of
 * them, fills chartData, and publishes it once.
 */
package app.hilt

import com.solvatra.bloodtracker.bptracker.ui.history.StatisticsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.health.model.BloodPressure
import app.health.model.BloodSugar
import app.health.model.BmiData
import app.health.model.HeartRate

suspend fun StatisticsViewModel.loadStatistics() {
    // coroutineScope returns only after all four async children finish. If one fails, the others
    // are cancelled and the exception propagates.
    coroutineScope {
        val jobBloodPressure = async { loadBloodPressures() }
        val jobBloodSugar = async { loadBloodSugar() }
        val jobHeartRate = async { loadHeartRate() }
        val jobBmi = async { loadBMI() }

        chartData.apply {
            // Each empty result becomes a one-element list holding a default entry, so no chart
            // list is left empty.
            bloodPressures = jobBloodPressure.await().ifEmpty {
                mutableListOf(BloodPressure())
            }
            bloodSugars = jobBloodSugar.await().ifEmpty {
                mutableListOf(BloodSugar(0, 5.0))
            }
            heartRates = jobHeartRate.await().ifEmpty { mutableListOf(HeartRate(status = 1, color = "\$00C57E")) }
            listBmi = jobBmi.await().ifEmpty {
                mutableListOf(BmiData().apply { bmi = 22.0 })
            }
        }

        // This is assigned only after every await, so observers get one complete update.
        statisticsData.value = chartData
    }

}

/**
 * The statistics load as a task for coroutines.CoroutineRunner; the continuation is not used (the
 * screen passes null).
 */
class LoadStatisticsCoroutine(
    private val viewModel: StatisticsViewModel,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loadStatistics()
}
