/*
 * Runs a prepared read query against the dao's database and maps cursor rows into
 * BloodPressureEntity objects, either as a list or as a single row. call dispatches on kind: kind
 * 1 reads only the first row and returns that entity or null, and every other kind returns the
 * full list from queryEntities. Each path looks up column indexes by name before reading any row.
 * Each path then closes the cursor and releases the query handle in a finally block, so the handle
 * is released after the first run of the callable.
 */
package app.bloodpressure.dao;

import android.database.Cursor;

import util.CursorUtil;

import util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import storage.DatabaseHandle;
import storage.QueryHandle;

public final class EntityQueryCallable implements Callable {
    /**
     * In call, 1 selects a single-entity result and any other value selects a list.
     */
    public final int kind;
    public final BloodPressureDao dao;
    /**
     * Released after the cursor is closed at the end of every read, whether the read succeeds or
     * throws.
     */
    public final QueryHandle query;

    /**
     * The query handle given here is released by whichever read path runs, so the caller should
     * not release it again.
     */
    public EntityQueryCallable(BloodPressureDao dao, QueryHandle query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Both branches behave identically: each maps every row to a BloodPressureEntity in cursor
     * order. A query with no rows gives an empty list, never null.
     */
    public final ArrayList queryEntities() {
        switch (this.kind) {
            case 0: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query);
                try {
                    // Each index is looked up once by column name before the loop and is then
                    // reused for every row.
                    int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                    int systolicIndex = CursorUtil.getColumnIndex(cursor, "systolic");
                    int diastolicIndex = CursorUtil.getColumnIndex(cursor, "diastolic");
                    int pulseIndex = CursorUtil.getColumnIndex(cursor, "pulse");
                    int dateIndex = CursorUtil.getColumnIndex(cursor, "date");
                    int timeIndex = CursorUtil.getColumnIndex(cursor, "time");
                    int noteIndex = CursorUtil.getColumnIndex(cursor, "note");
                    int iconIndex = CursorUtil.getColumnIndex(cursor, "icon");
                    int statusIndex = CursorUtil.getColumnIndex(cursor, "status");
                    int isFileTempIndex = CursorUtil.getColumnIndex(cursor, "isFileTemp");
                    int colorIndex = CursorUtil.getColumnIndex(cursor, "color");
                    int textIndicatorIndex = CursorUtil.getColumnIndex(cursor, "textIndicator");
                    // getCount only sets the initial capacity, and the list still grows as rows
                    // are added.
                    ArrayList entities = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        int systolic = cursor.getInt(systolicIndex);
                        int diastolic = cursor.getInt(diastolicIndex);
                        int pulse = cursor.getInt(pulseIndex);
                        // date is the only column read as a long. The other numeric columns are
                        // read with getInt.
                        long date = cursor.getLong(dateIndex);
                        // A SQL NULL in time, note or status gives a null String, because isNull
                        // is checked before getString.
                        String time = cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex);
                        String note = cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex);
                        int icon = cursor.getInt(iconIndex);
                        String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                        // Any non-zero stored value reads as true and only 0 reads as false, so a
                        // stored 1 gives true and a stored 0 gives false.
                        boolean isFileTemp = true;
                        if (cursor.getInt(isFileTempIndex) == 0) {
                            isFileTemp = false;
                        }
                        // color and textIndicator are read inline with the same null check, placed
                        // in the order the constructor expects.
                        entities.add(new BloodPressureEntity(id, systolic, diastolic, pulse, date, time, note, icon, status, isFileTemp, cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex), cursor.isNull(textIndicatorIndex) ? null : cursor.getString(textIndicatorIndex)));
                    }
                    return entities;
                } finally {
                    // Closing the cursor and releasing the query also happen when mapping throws.
                    cursor.close();
                    this.query.release();
                }
            }

            default: {
                // Uses the same query, mapping and cleanup as kind 0. When reached through call,
                // this branch runs for any kind other than 0 and 1.
                Cursor cursor = DBUtil.query(this.dao.database, this.query);
                try {
                    int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                    int systolicIndex = CursorUtil.getColumnIndex(cursor, "systolic");
                    int diastolicIndex = CursorUtil.getColumnIndex(cursor, "diastolic");
                    int pulseIndex = CursorUtil.getColumnIndex(cursor, "pulse");
                    int dateIndex = CursorUtil.getColumnIndex(cursor, "date");
                    int timeIndex = CursorUtil.getColumnIndex(cursor, "time");
                    int noteIndex = CursorUtil.getColumnIndex(cursor, "note");
                    int iconIndex = CursorUtil.getColumnIndex(cursor, "icon");
                    int statusIndex = CursorUtil.getColumnIndex(cursor, "status");
                    int isFileTempIndex = CursorUtil.getColumnIndex(cursor, "isFileTemp");
                    int colorIndex = CursorUtil.getColumnIndex(cursor, "color");
                    int textIndicatorIndex = CursorUtil.getColumnIndex(cursor, "textIndicator");
                    ArrayList entities = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        int systolic = cursor.getInt(systolicIndex);
                        int diastolic = cursor.getInt(diastolicIndex);
                        int pulse = cursor.getInt(pulseIndex);
                        long date = cursor.getLong(dateIndex);
                        String time = cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex);
                        String note = cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex);
                        int icon = cursor.getInt(iconIndex);
                        String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                        boolean isFileTemp = true;
                        if (cursor.getInt(isFileTempIndex) == 0) {
                            isFileTemp = false;
                        }
                        entities.add(new BloodPressureEntity(id, systolic, diastolic, pulse, date, time, note, icon, status, isFileTemp, cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex), cursor.isNull(textIndicatorIndex) ? null : cursor.getString(textIndicatorIndex)));
                    }
                    return entities;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Kind 0 and every kind other than 1 both return the list built by queryEntities.
        switch (this.kind) {
            case 0: return queryEntities();
            case 1:
                DatabaseHandle dbHandle = this.dao.database;
                QueryHandle queryHandle = this.query;
                // Kind 1 reads the cursor inline to build at most one entity.
                Cursor cursor = DBUtil.query(dbHandle, queryHandle);
                try {
                    int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                    int systolicIndex = CursorUtil.getColumnIndex(cursor, "systolic");
                    int diastolicIndex = CursorUtil.getColumnIndex(cursor, "diastolic");
                    int pulseIndex = CursorUtil.getColumnIndex(cursor, "pulse");
                    int dateIndex = CursorUtil.getColumnIndex(cursor, "date");
                    int timeIndex = CursorUtil.getColumnIndex(cursor, "time");
                    int noteIndex = CursorUtil.getColumnIndex(cursor, "note");
                    int iconIndex = CursorUtil.getColumnIndex(cursor, "icon");
                    int statusIndex = CursorUtil.getColumnIndex(cursor, "status");
                    int isFileTempIndex = CursorUtil.getColumnIndex(cursor, "isFileTemp");
                    int colorIndex = CursorUtil.getColumnIndex(cursor, "color");
                    int textIndicatorIndex = CursorUtil.getColumnIndex(cursor, "textIndicator");
                    // Stays null when the cursor is empty, so the caller receives null for a
                    // missing row.
                    BloodPressureEntity bloodPressureEntity = null;
                    // moveToFirst reads only the first row, and any further rows are ignored.
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        int systolic = cursor.getInt(systolicIndex);
                        int diastolic = cursor.getInt(diastolicIndex);
                        int pulse = cursor.getInt(pulseIndex);
                        long date = cursor.getLong(dateIndex);
                        String time = cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex);
                        String note = cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex);
                        int icon = cursor.getInt(iconIndex);
                        String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                        boolean isFileTemp = true;
                        if (cursor.getInt(isFileTempIndex) == 0) {
                            isFileTemp = false;
                        }
                        bloodPressureEntity = new BloodPressureEntity(id, systolic, diastolic, pulse, date, time, note, icon, status, isFileTemp, cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex), cursor.isNull(textIndicatorIndex) ? null : cursor.getString(textIndicatorIndex));
                    }
                    return bloodPressureEntity;
                } finally {
                    cursor.close();
                    // This is the same handle as this.query, held in a local variable.
                    queryHandle.release();
                }

            default: return queryEntities();
        }
    }
}
