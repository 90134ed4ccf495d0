package app.bloodpressure.dao;

import android.database.Cursor;

import j9.b0_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import t1.a0_2;
import t1.e0_2;

/**
 * Wraps a prepared blood sugar query; kind 1 yields a single entity or null, any other kind yields
 * a list of every row.
 */
public final class SugarReadingQueryCallable implements Callable {
    public final int kind;
    public final SugarReadingDao dao;
    public final e0_2 query;

    public SugarReadingQueryCallable(SugarReadingDao sugarReadingDao, e0_2 statement, int kind) {
        this.kind = kind;
        this.dao = sugarReadingDao;
        this.query = statement;
    }

    // Reads every row of the query into a list.
    public final ArrayList queryList() {
        int kind = this.kind;
        e0_2 statement = this.query;
        SugarReadingDao sugarReadingDao = this.dao;
        switch (kind) {
            case 0: {
                // Columns are looked up by name rather than position, so the SELECT may list them
                // in any order, but each named column must be present.
                Cursor cursor = j9.e0_2.A(sugarReadingDao.__db, statement);
                try {
                    int idColumn = b0_2.k(cursor, "id");
                    int sugarConcentrationColumn = b0_2.k(cursor, "sugarConcentration");
                    int measuredColumn = b0_2.k(cursor, "measured");
                    int dateColumn = b0_2.k(cursor, "date");
                    int timeColumn = b0_2.k(cursor, "time");
                    int noteColumn = b0_2.k(cursor, "note");
                    int isFileTempColumn = b0_2.k(cursor, "isFileTemp");
                    // The list is sized from the row count; an empty result gives an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // time and note are read as null when the column is NULL; isFileTemp is
                        // stored as an integer, and any nonzero value reads as true.
                        arrayList.add(new BloodSugarEntity(cursor.getInt(idColumn), cursor.getDouble(sugarConcentrationColumn), cursor.getInt(measuredColumn), cursor.getLong(dateColumn), cursor.isNull(timeColumn) ? null : cursor.getString(timeColumn), cursor.isNull(noteColumn) ? null : cursor.getString(noteColumn), cursor.getInt(isFileTempColumn) != 0));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed and the statement released on every path, including a
                    // throw while mapping, so neither outlives one call.
                    cursor.close();
                    statement.m();
                }
            }
            // This branch maps rows exactly as case 0 does, so both must change together if the
            // entity gains a field.
            default: {
                Cursor cursor = j9.e0_2.A(sugarReadingDao.__db, statement);
                try {
                    int idColumn = b0_2.k(cursor, "id");
                    int sugarConcentrationColumn = b0_2.k(cursor, "sugarConcentration");
                    int measuredColumn = b0_2.k(cursor, "measured");
                    int dateColumn = b0_2.k(cursor, "date");
                    int timeColumn = b0_2.k(cursor, "time");
                    int noteColumn = b0_2.k(cursor, "note");
                    int isFileTempColumn = b0_2.k(cursor, "isFileTemp");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new BloodSugarEntity(cursor.getInt(idColumn), cursor.getDouble(sugarConcentrationColumn), cursor.getInt(measuredColumn), cursor.getLong(dateColumn), cursor.isNull(timeColumn) ? null : cursor.getString(timeColumn), cursor.isNull(noteColumn) ? null : cursor.getString(noteColumn), cursor.getInt(isFileTempColumn) != 0));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    statement.m();
                }
            }
        }
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return queryList();
            case 1: {
                a0_2 database = this.dao.__db;
                e0_2 statement = this.query;
                Cursor cursor = j9.e0_2.A(database, statement);
                try {
                    int idColumn = b0_2.k(cursor, "id");
                    int sugarConcentrationColumn = b0_2.k(cursor, "sugarConcentration");
                    int measuredColumn = b0_2.k(cursor, "measured");
                    int dateColumn = b0_2.k(cursor, "date");
                    int timeColumn = b0_2.k(cursor, "time");
                    int noteColumn = b0_2.k(cursor, "note");
                    int isFileTempColumn = b0_2.k(cursor, "isFileTemp");
                    BloodSugarEntity entity = null;
                    // Only the first row is read; extra rows are ignored and an empty result
                    // returns null.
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
                    statement.m();
                }
            }
            default:
                return queryList();
        }
    }
}
