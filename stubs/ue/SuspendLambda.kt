package ue

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Stand-in for Kotlin's internal base of compiled suspend lambdas (its SuspendLambda cannot be
 * extended outside the standard library): a continuation that resumes by running invokeSuspend
 * again and hands the outcome to its completion.
 */
abstract class SuspendLambda(val arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        throw UnsupportedOperationException("create has not been overridden")

    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { invokeSuspend(result) }
        if (outcome.getOrNull() !== te.CoroutineSingletons.COROUTINE_SUSPENDED) {
            // With no completion the outcome is dropped; Kotlin's runtime requires one.
            completion?.resumeWith(outcome)
        }
    }
}
