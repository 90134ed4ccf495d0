package persistence

import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.DatabaseHandle

/**
 * Part of the stand-in for the Room-style database runtime (not served here): runs a database
 * callable in a transaction, off the main thread.
 */
object CoroutinesRoom {
    /**
     * Always in a transaction; Room's execute takes an inTransaction flag.
     */
    suspend fun execute(database: DatabaseHandle, callable: Callable<*>): Any? = withContext(Dispatchers.IO) {
        database.beginTransaction()
        try {
            callable.call().also { database.setTransactionSuccessful() }
        } finally {
            database.endTransaction()
        }
    }

    /** [execute] called with its continuation given; returns the suspension marker while it runs. */
    @JvmName("executeWithContinuation")
    fun execute(database: DatabaseHandle, callable: Callable<*>, continuation: Continuation<Any?>): Any? =
        suspend { execute(database, callable) }.startCoroutineUninterceptedOrReturn(continuation)
}
