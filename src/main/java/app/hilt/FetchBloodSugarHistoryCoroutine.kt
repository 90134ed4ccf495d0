/*
 * A coroutine body that calls fetchBloodSugarHistory once and then completes. create makes a fresh
 * copy for each start, bound to the given continuation.
 */
package app.hilt

import com.solvatra.bloodtracker.bptracker.ui.history.HistoryViewModel
import kotlin.coroutines.Continuation
import ue.SuspendLambda

/** Reloads the blood sugar history into the view model. */
class FetchBloodSugarHistoryCoroutine(
    @JvmField val viewModel: HistoryViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion) {

    /**
     * The resumed value is ignored. With no suspension point, the body finishes in a single step
     * and returns Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        viewModel.fetchBloodSugarHistory()
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        @Suppress("UNCHECKED_CAST")
        (FetchBloodSugarHistoryCoroutine(viewModel, completion as Continuation<Any?>) as Continuation<Unit>)
}
