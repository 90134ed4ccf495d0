package app.hilt

import com.solvatra.bloodtracker.bptracker.ui.history.StatisticsViewModel

/**
 * Lets callers load all blood sugars without touching the view model's repository.
 */
class LoadBloodSugarStatistics(
    private val viewModel: StatisticsViewModel
) {
    /**
     * Calling an instance as a function runs getAllBloodSugars on the view model's repository. Because
     * the call is suspend, it must run inside a coroutine.
     */
    suspend operator fun invoke() = viewModel.repository.getAllBloodSugars()
}
