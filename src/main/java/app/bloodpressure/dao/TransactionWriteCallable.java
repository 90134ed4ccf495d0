/*
 * Performs one write of a BloodSugarEntity through one of a SugarReadingDao's adapters, as a
 * Callable that returns Unit. call passes every kind on to perform. perform picks insert, delete
 * or update by kind and runs each in its own transaction on the dao's database, marking it
 * successful only after the adapter returns.
 */
package app.bloodpressure.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

import persistence.BaseDatabase;

public final class TransactionWriteCallable implements Callable {
    /**
     * Any value other than 0 or 1 updates, so kind 7 behaves like kind 2.
     */
    public final int kind;
    public final SugarReadingDao dao;
    public final BloodSugarEntity entity;

    // Runs an insert (0), delete (1) or update (otherwise) of the entity inside a transaction.
    public final Unit perform() {
        int kind = this.kind;
        BloodSugarEntity bloodSugarEntity = this.entity;
        SugarReadingDao sugarReadingDao = this.dao;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                BaseDatabase db = sugarReadingDao.__db;
                // The transaction is closed in finally, so an adapter exception still ends it
                // without the success mark from setTransactionSuccessful, and the write is not kept.
                db.beginTransaction();
                try {
                    sugarReadingDao.__insertionAdapterOfBloodSugarEntity.insert(bloodSugarEntity);
                    db.setTransactionSuccessful();
                    return unit;
                } finally {
                    db.endTransaction();
                }
            case 1:
                BaseDatabase db2 = sugarReadingDao.__db;
                // Delete and update follow the same begin, mark and end order as insert, so an
                // adapter failure leaves their change unkept too.
                db2.beginTransaction();
                try {
                    sugarReadingDao.__deletionAdapterOfBloodSugarEntity.handle(bloodSugarEntity);
                    db2.setTransactionSuccessful();
                    return unit;
                } finally {
                    db2.endTransaction();
                }
            default:
                BaseDatabase db3 = sugarReadingDao.__db;
                db3.beginTransaction();
                try {
                    sugarReadingDao.__updateAdapterOfBloodSugarEntity.handle(bloodSugarEntity);
                    db3.setTransactionSuccessful();
                    return unit;
                } finally {
                    db3.endTransaction();
                }
        }
    }

    @Override
    public final Object call() {
        // All three cases call perform, which does the branching on kind itself.
        switch (this.kind) {
            case 0:
                return perform();
            case 1:
                return perform();
            default:
                return perform();
        }
    }

    public TransactionWriteCallable(SugarReadingDao sugarReadingDao, BloodSugarEntity bloodSugarEntity, int kind) {
        this.kind = kind;
        this.dao = sugarReadingDao;
        // The entity reference is stored, not copied, so any fields changed before call runs are
        // the values that get written.
        this.entity = bloodSugarEntity;
    }
}
