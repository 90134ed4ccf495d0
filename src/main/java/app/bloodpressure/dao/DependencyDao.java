/*
 * Holds a database and its entity adapters, and answers two queries on the dependency table, which
 * links work specs to their prerequisites. The constructor that is called decides which adapters
 * exist: the BloodPressureDatabase one creates an insert adapter of kind 9 and a delete adapter of
 * kind 2, and the other creates only an insert adapter, leaving deleteAdapter null. Both queries
 * bind a single parameter, assert that no suspending transaction is active, run through
 * DBUtil.query, and close and release in finally.
 */
package app.bloodpressure.dao;

import android.database.Cursor;

import com.solvatra.bloodtracker.bptracker.database.BloodPressureDatabase;

import java.util.ArrayList;

import persistence.BaseDatabase;
import storage.QueryHandle;
import util.DBUtil;

public final class DependencyDao {
    public final BaseDatabase database;
    public final adapter.EntityInsertionAdapter insertAdapter;
    public EntityDeletionOrUpdateAdapter deleteAdapter;

    public DependencyDao(BloodPressureDatabase bloodPressureDatabase) {
        this.database = bloodPressureDatabase;
        this.insertAdapter = new adapter.EntityInsertionAdapter(this, bloodPressureDatabase, 9);
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter(this, bloodPressureDatabase, 2);
    }

    /**
     * Kind 1 selects insertion adapter kind 3, and any other value, such as 0 or 2, selects kind
     * 0.
     */
    public DependencyDao(BaseDatabase database, int kind) {
        if (kind != 1) {
            this.database = database;
            this.insertAdapter = new adapter.EntityInsertionAdapter(this, database, 0);
            return;
        }
        this.database = database;
        this.insertAdapter = new adapter.EntityInsertionAdapter(this, database, 3);
    }

    public ArrayList findDependentIds(String prerequisiteId) {
        String sql = "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?";
        QueryHandle statement = new QueryHandle(sql, 1);
        // A null id is bound as SQL NULL, and because prerequisite_id=NULL is never true in SQL,
        // the result is then an empty list.
        if (prerequisiteId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, prerequisiteId);
        }
        BaseDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, statement);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Column 0 is work_spec_id, the only column selected.
                arrayList.add(cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    // True when none of the work spec's prerequisites is in a state other than 2.
    public boolean allPrerequisitesCompleted(String workSpecId) {
        String sql = "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)";
        QueryHandle statement = new QueryHandle(sql, 1);
        if (workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, workSpecId);
        }
        BaseDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        // The result stays false if no row comes back, although a COUNT(*) query returns exactly
        // one row.
        boolean result = false;
        Cursor cursor = DBUtil.query(db, statement);
        try {
            if (cursor.moveToFirst()) {
                // The query yields 1 when the count is zero: two prerequisites both in state 2
                // give 1 and true, while one prerequisite in state 1 gives 0 and false.
                result = cursor.getInt(0) != 0;
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
