/*
 * Performs one write of a BloodPressureEntity through the dao inside a database transaction. Kind
 * 0 inserts with insertAdapter, kind 1 deletes with deleteAdapter, and any other value updates
 * with updateAdapter. call forwards to writeEntity for every kind and returns Unit.INSTANCE when
 * the write completes.
 */
package app.bloodpressure.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

import storage.DatabaseHandle;

public final class EntityWriteCallable implements Callable {

    public final int kind;
    public final BloodPressureDao dao;
    public final BloodPressureEntity entity;

    public EntityWriteCallable(final BloodPressureDao dao, final BloodPressureEntity entity, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        // Every branch calls writeEntity, and the switch there selects the operation.
        switch (kind) {
            case 0: return writeEntity();
            case 1: return writeEntity();
            default: return writeEntity();
        }
    }

    public final Unit writeEntity() {
        final int kind = this.kind;
        final BloodPressureEntity entity = this.entity;
        final BloodPressureDao dao = this.dao;
        switch (kind) {
            case 0: {
                final DatabaseHandle dbHandle = dao.database;
                // The transaction is marked successful only after the adapter call returns. If the
                // call throws, setTransactionSuccessful is skipped and the finally block ends the
                // transaction without that mark.
                dbHandle.beginTransaction();
                try {
                    dao.insertAdapter.insert(entity);
                    dbHandle.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    dbHandle.endTransaction();
                }
            }

            case 1: {
                final DatabaseHandle dbHandle = dao.database;
                dbHandle.beginTransaction();
                try {
                    dao.deleteAdapter.handle(entity);
                    dbHandle.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    dbHandle.endTransaction();
                }
            }

            // Any kind other than 0 or 1 performs an update.
            default: {
                final DatabaseHandle dbHandle = dao.database;
                dbHandle.beginTransaction();
                try {
                    dao.updateAdapter.handle(entity);
                    dbHandle.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    dbHandle.endTransaction();
                }
            }
        }
    }
}
