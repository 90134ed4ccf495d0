package app.hilt

import com.solvatra.bloodtracker.bptracker.ui.history.StatisticsViewModel

/**
 * Wraps one repository call so it can be passed around and called as a suspend function.
 */
class LoadBloodPressureStatistics(
    private val viewModel: StatisticsViewModel
) {
    /**
     * Calling an instance as a function runs getAllBloodPressures on the view model's repository. Because
     * the call is suspend, it must run inside a coroutine.
     */
    suspend operator fun invoke() = viewModel.repository.getAllBloodPressures()
}
