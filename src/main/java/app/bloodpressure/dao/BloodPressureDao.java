/*
 * Bundles the database handle with the helpers for blood pressure writes, so EntityWriteCallable
 * and EntityQueryCallable reach the database and its statements through one object.
 */
package app.bloodpressure.dao;

import com.solvatra.bloodtracker.bptracker.database.BloodPressureDatabase;

import storage.DatabaseHandle;

import adapter.EntityInsertionAdapter;

public final class BloodPressureDao {
    public final DatabaseHandle database;
    public final EntityInsertionAdapter insertAdapter;
    public final EntityDeletionOrUpdateAdapter deleteAdapter;
    public final EntityDeletionOrUpdateAdapter updateAdapter;

    public BloodPressureDao(BloodPressureDatabase bloodPressureDatabase) {
        this.database = bloodPressureDatabase;
        this.insertAdapter = new EntityInsertionAdapter(this, bloodPressureDatabase, 7);
        // Kind 0 selects DELETE by id on blood_pressure, and kind 1 below selects the full-row
        // UPDATE OR ABORT.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter(this, bloodPressureDatabase, 0);
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(this, bloodPressureDatabase, 1);
    }
}
