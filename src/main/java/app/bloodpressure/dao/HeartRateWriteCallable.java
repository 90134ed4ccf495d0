/*
 * Performs one write of a HeartRateEntity through the matching adapter of a HeartRateDao, as a
 * Callable that returns Unit. call passes every kind on to perform. perform picks the adapter by
 * kind, begins a transaction on the dao's database, runs the write, marks the transaction
 * successful, and ends it in finally.
 */
package app.bloodpressure.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

import persistence.BaseDatabase;

public final class HeartRateWriteCallable implements Callable {
    public final int kind;
    public final HeartRateDao dao;
    public final HeartRateEntity entity;

    // Runs an insert (0), delete (1) or update (otherwise) of the entity inside a transaction.
    public final Unit perform() {
        int kind = this.kind;
        HeartRateEntity heartRateEntity = this.entity;
        HeartRateDao heartRateDao = this.dao;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // If insert throws, setTransactionSuccessful is skipped and the endTransaction in
                // finally closes the transaction without the success mark, so the insert is not
                // kept.
                BaseDatabase db = heartRateDao.__db;
                db.beginTransaction();
                try {
                    heartRateDao.__insertionAdapterOfHeartRateEntity.insert(heartRateEntity);
                    db.setTransactionSuccessful();
                    return unit;
                } finally {
                    db.endTransaction();
                }
            case 1:
                BaseDatabase db2 = heartRateDao.__db;
                db2.beginTransaction();
                try {
                    // Kind 1 uses the deletion adapter, and any kind other than 0 or 1, such as 2,
                    // reaches the update adapter below.
                    heartRateDao.__deletionAdapterOfHeartRateEntity.handle(heartRateEntity);
                    db2.setTransactionSuccessful();
                    return unit;
                } finally {
                    db2.endTransaction();
                }
            default:
                BaseDatabase db3 = heartRateDao.__db;
                db3.beginTransaction();
                try {
                    heartRateDao.__updateAdapterOfHeartRateEntity.handle(heartRateEntity);
                    db3.setTransactionSuccessful();
                    return unit;
                } finally {
                    db3.endTransaction();
                }
        }
    }

    @Override
    public final Object call() {
        // Every branch calls perform, which does its own switch on kind.
        switch (this.kind) {
            case 0:
                return perform();
            case 1:
                return perform();
            default:
                return perform();
        }
    }

    public HeartRateWriteCallable(HeartRateDao heartRateDao, HeartRateEntity heartRateEntity, int kind) {
        this.kind = kind;
        // The entity reference is stored, not copied, so any fields changed before call runs are
        // the values that get written.
        this.dao = heartRateDao;
        this.entity = heartRateEntity;
    }
}
