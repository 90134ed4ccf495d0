/*
 * Deletes one BloodSugar record as a two-state coroutine. It converts the record to an entity,
 * writes it through sugarReadingDao inside CoroutinesRoom.execute, and then posts true to
 * bloodSugarData. invoke starts a fresh copy made by create, and the label field lets a resumed
 * call skip straight past the write.
 */
package app.hilt

import extensions.ViewExtensions
import com.solvatra.bloodtracker.bptracker.ui.history.HistoryViewModel
import persistence.CoroutinesRoom
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import sf.AdStateHolder
import app.bloodpressure.dao.TransactionWriteCallable
import te.CoroutineSingletons
import ue.SuspendLambda
import app.health.model.BloodSugar

class DeleteBloodSugarCoroutine(
    @JvmField val viewModel: HistoryViewModel,
    @JvmField val bloodSugar: BloodSugar,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A fresh copy means a second invoke never sees a label left at 1 by an earlier run.
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as DeleteBloodSugarCoroutine).invokeSuspend(Unit)
    }

    // Label 0 starts the delete, label 1 resumes after it; the data flag is set once the write is done.
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        val viewModel = this.viewModel
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ViewExtensions.throwOnFailure(result)
        } else {
            ViewExtensions.throwOnFailure(result)
            val repository = viewModel.repository
            // Setting label 1 before the transaction means a resumed call skips the delete and
            // only updates the flag.
            this.label = 1
            val dao = repository.sugarReadingDao
            val entity = AdStateHolder.toEntity(bloodSugar)
            val callable = TransactionWriteCallable(dao, entity, 1)
            // The write runs against the DAO's own __db, with this coroutine as the continuation
            // to resume.
            val outcome = CoroutinesRoom.execute(dao.__db, callable, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        // Trace: at label 0, execute returns COROUTINE_SUSPENDED and the call returns it. On
        // resume the label is 1, so throwOnFailure checks the write's result and this post runs
        // once.
        viewModel.bloodSugarData.postValue(true)
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DeleteBloodSugarCoroutine(viewModel, bloodSugar, completion as Continuation<Any?>)
}
