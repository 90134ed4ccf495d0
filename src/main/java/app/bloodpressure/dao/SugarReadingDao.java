/*
 * Holds the database and three adapters for inserting, deleting and updating a BloodSugarEntity,
 * all created at construction on the same database. Its final fields are read directly by
 * SugarReadingQueryCallable and TransactionWriteCallable.
 */
package app.bloodpressure.dao;

import com.solvatra.bloodtracker.bptracker.database.BloodPressureDatabase;

import persistence.BaseDatabase;

public final class SugarReadingDao {
    public final BaseDatabase __db;
    public final adapter.EntityInsertionAdapter __insertionAdapterOfBloodSugarEntity;
    public final BloodSugarDeletionOrUpdateAdapter __deletionAdapterOfBloodSugarEntity;
    public final BloodSugarDeletionOrUpdateAdapter __updateAdapterOfBloodSugarEntity;

    public SugarReadingDao(final BloodPressureDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBloodSugarEntity = new adapter.EntityInsertionAdapter(this, __db, 8);
        // Deletion and update share one adapter class and are told apart only by the kind passed
        // here, 0 or 1.
        this.__deletionAdapterOfBloodSugarEntity = new BloodSugarDeletionOrUpdateAdapter(__db, 0);
        this.__updateAdapterOfBloodSugarEntity = new BloodSugarDeletionOrUpdateAdapter(__db, 1);
    }
}
