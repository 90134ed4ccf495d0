package coroutines

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** Runs a screen's background task as a coroutine on the main thread; its suspending calls do the slow work elsewhere. */
object CoroutineRunner {
    /**
     * One scope for the app's whole life that is never cancelled, so tasks outlive the screen that
     * started them.
     */
    private val scope = MainScope()

    fun execute(task: suspend () -> Unit): Job = scope.launch { task() }
}
