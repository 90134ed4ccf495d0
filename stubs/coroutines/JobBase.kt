// Stand-in for the coroutines library's job internals under other names (JobSupport's cancellation
// message and cancel-with-cause, JobCancellationException, a Deferred's completed value), which are
// not public there.
package coroutines

import java.util.concurrent.CancellationException

open class JobBase {
    var cancelCause: Throwable? = null
        private set

    open fun cancellationMessage(): String = "Job was cancelled"

    /** Records the first cause; the job is cancelled from then on. */
    open fun cancelWith(cause: JobCancelledException) {
        if (cancelCause == null) cancelCause = cause
    }
}

class JobCancelledException(message: String, cause: Throwable?, val job: JobBase) :
    CancellationException(message) {
    init {
        if (cause != null) initCause(cause)
    }
}

/** A job that has finished with a value. */
open class ResultJob(private val completed: Any? = null) : JobBase() {
    open fun getCompleted(): Any? = completed
}
