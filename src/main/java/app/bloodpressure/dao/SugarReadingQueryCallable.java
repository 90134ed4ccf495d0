/*
 * Runs a query handle against a SugarReadingDao's database and maps rows of seven named columns to
 * BloodSugarEntity objects. call chooses the result shape by kind: kind 1 returns only the first
 * row or null, and every other kind goes through queryList for a full list. queryList's two
 * branches hold identical code, so its result does not depend on kind. Every path closes the
 * cursor and releases the handle in finally.
 */
package app.bloodpressure.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import persistence.BaseDatabase;
import storage.QueryHandle;
import util.CursorUtil;
import util.DBUtil;

public final class SugarReadingQueryCallable implements Callable {
    public final int kind;
    public final SugarReadingDao dao;
    public final QueryHandle query;

    public SugarReadingQueryCallable(SugarReadingDao sugarReadingDao, QueryHandle statement, int kind) {
        this.kind = kind;
        this.dao = sugarReadingDao;
        this.query = statement;
    }

    // Reads every row of the query into a list.
    public final ArrayList queryList() {
        int kind = this.kind;
        QueryHandle statement = this.query;
        SugarReadingDao sugarReadingDao = this.dao;
        // Both branches do the same work, and kind changes the result shape only in call.
        switch (kind) {
            case 0: {
                Cursor cursor = DBUtil.query(sugarReadingDao.__db, statement);
                try {
                    int idColumn = CursorUtil.getColumnIndex(cursor, "id");
                    int sugarConcentrationColumn = CursorUtil.getColumnIndex(cursor, "sugarConcentration");
                    int measuredColumn = CursorUtil.getColumnIndex(cursor, "measured");
                    int dateColumn = CursorUtil.getColumnIndex(cursor, "date");
                    int timeColumn = CursorUtil.getColumnIndex(cursor, "time");
                    int noteColumn = CursorUtil.getColumnIndex(cursor, "note");
                    int isFileTempColumn = CursorUtil.getColumnIndex(cursor, "isFileTemp");
                    // The list is sized to the row count, and no rows gives an empty list rather
                    // than null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Arguments follow the constructor order id, concentration, measured,
                        // date, time, note, isFileTemp. Time and note keep SQL NULL as null, and
                        // isFileTemp is true for any nonzero value.
                        arrayList.add(new BloodSugarEntity(cursor.getInt(idColumn), cursor.getDouble(sugarConcentrationColumn), cursor.getInt(measuredColumn), cursor.getLong(dateColumn), cursor.isNull(timeColumn) ? null : cursor.getString(timeColumn), cursor.isNull(noteColumn) ? null : cursor.getString(noteColumn), cursor.getInt(isFileTempColumn) != 0));
                    }
                    return arrayList;
                } finally {
                    // Closing and releasing run in finally, so they happen even if a column lookup
                    // or a read throws.
                    cursor.close();
                    statement.release();
                }
            }
            default: {
                Cursor cursor = DBUtil.query(sugarReadingDao.__db, statement);
                try {
                    int idColumn = CursorUtil.getColumnIndex(cursor, "id");
                    int sugarConcentrationColumn = CursorUtil.getColumnIndex(cursor, "sugarConcentration");
                    int measuredColumn = CursorUtil.getColumnIndex(cursor, "measured");
                    int dateColumn = CursorUtil.getColumnIndex(cursor, "date");
                    int timeColumn = CursorUtil.getColumnIndex(cursor, "time");
                    int noteColumn = CursorUtil.getColumnIndex(cursor, "note");
                    int isFileTempColumn = CursorUtil.getColumnIndex(cursor, "isFileTemp");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new BloodSugarEntity(cursor.getInt(idColumn), cursor.getDouble(sugarConcentrationColumn), cursor.getInt(measuredColumn), cursor.getLong(dateColumn), cursor.isNull(timeColumn) ? null : cursor.getString(timeColumn), cursor.isNull(noteColumn) ? null : cursor.getString(noteColumn), cursor.getInt(isFileTempColumn) != 0));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                // Kind 0 and the default case both yield a list, so kind 2 behaves like kind 0.
                return queryList();
            case 1: {
                // Kind 1 reads at most one row here, inline, rather than through queryList.
                BaseDatabase database = this.dao.__db;
                QueryHandle statement = this.query;
                Cursor cursor = DBUtil.query(database, statement);
                try {
                    int idColumn = CursorUtil.getColumnIndex(cursor, "id");
                    int sugarConcentrationColumn = CursorUtil.getColumnIndex(cursor, "sugarConcentration");
                    int measuredColumn = CursorUtil.getColumnIndex(cursor, "measured");
                    int dateColumn = CursorUtil.getColumnIndex(cursor, "date");
                    int timeColumn = CursorUtil.getColumnIndex(cursor, "time");
                    int noteColumn = CursorUtil.getColumnIndex(cursor, "note");
                    int isFileTempColumn = CursorUtil.getColumnIndex(cursor, "isFileTemp");
                    // The result stays null when the query yields no rows.
                    BloodSugarEntity entity = null;
                    // Only the first row is read, so with three matches the first in cursor order
                    // is returned and the rest are ignored.
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idColumn);
                        double sugarConcentration = cursor.getDouble(sugarConcentrationColumn);
                        int measured = cursor.getInt(measuredColumn);
                        long date = cursor.getLong(dateColumn);
                        String time = cursor.isNull(timeColumn) ? null : cursor.getString(timeColumn);
                        String note = null;
                        if (!cursor.isNull(noteColumn)) {
                            note = cursor.getString(noteColumn);
                        }
                        boolean isFileTemp = cursor.getInt(isFileTempColumn) != 0;
                        entity = new BloodSugarEntity(id, sugarConcentration, measured, date, time, note, isFileTemp);
                    }
                    return entity;
                } finally {
                    cursor.close();
                    // The handle is released only after the cursor has been closed.
                    statement.release();
                }
            }
            default:
                return queryList();
        }
    }
}
