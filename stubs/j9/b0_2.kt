package j9

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ue.SuspendLambda

/**
 * Shrunk helpers the shrinker kept together: the view model scope and coroutine launch of
 * androidx.lifecycle and kotlinx.
 */
object b0_2 {
    /** The view model's coroutine scope. */
    @JvmStatic
    fun w(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** Launches a compiled suspend lambda in the scope. */
    @JvmStatic
    fun C(scope: CoroutineScope, context: CoroutineContext?, block: SuspendLambda, start: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext) {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                (block.create(this, continuation) as SuspendLambda).invokeSuspend(Unit)
            }
        }
}
