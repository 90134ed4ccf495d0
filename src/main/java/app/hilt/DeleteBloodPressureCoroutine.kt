/*
 * Deletes one BloodPressure record through the history view model's repository as a resumable
 * coroutine, then posts true to the view model's bloodSugarData. A caller supplies a scope and a
 * continuation. invoke clones the coroutine through create and then drives invokeSuspend, whose
 * label field records whether the Room write has already started.
 */
package app.hilt

import extensions.ViewExtensions
import com.solvatra.bloodtracker.bptracker.ui.history.HistoryViewModel
import persistence.CoroutinesRoom
import kotlinx.coroutines.CoroutineScope
import mapper.EntityMappers
import kotlin.coroutines.Continuation
import app.bloodpressure.dao.EntityWriteCallable
import te.CoroutineSingletons
import ue.SuspendLambda
import app.health.model.BloodPressure

class DeleteBloodPressureCoroutine(
    @JvmField val viewModel: HistoryViewModel,
    @JvmField val bloodPressure: BloodPressure,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    /**
     * This runs on the new instance returned by create, not on this one, so each launch starts at
     * label 0 with the captured view model and record.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as DeleteBloodPressureCoroutine).invokeSuspend(Unit)
    }

    // Label 0 starts the delete, label 1 resumes after it; the data flag is set once the write is done.
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        val viewModel = this.viewModel
        if (label != 0) {
            if (label != 1) {
                // Any label other than 0 or 1 is a state this state machine never sets itself.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ViewExtensions.throwOnFailure(result)
        } else {
            ViewExtensions.throwOnFailure(result)
            val repository = viewModel.repository
            // Label becomes 1 before the write starts, so a resume after suspension skips the
            // delete and goes straight to the flag update.
            this.label = 1
            val dao = repository.bloodPressureDao
            val entity = EntityMappers.toEntity(bloodPressure)
            val callable = EntityWriteCallable(dao, entity, 1)
            // Passing this as the continuation lets the write resume invokeSuspend later. If the
            // write completes without suspending, control falls through to the flag update within
            // this same call.
            val outcome = CoroutinesRoom.execute(dao.database, callable, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        viewModel.bloodSugarData.postValue(true)
        return Unit
    }

    /**
     * The copy carries only the view model and the record, so its label starts again at 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DeleteBloodPressureCoroutine(viewModel, bloodPressure, completion as Continuation<Any?>)
}
