/*
 * Runs a prepared query against the database held by a DependencyDao and turns each result row
 * into a BmiEntity. The constructor only stores the dao, the query handle and a kind, and call()
 * reads them once and uses kind to choose the result shape. In both branches the ten columns are
 * found by name, each row's values are read by index, and the cursor is closed and the handle
 * released in finally, even when a read throws.
 */
package app.bloodpressure.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import storage.QueryHandle;
import util.CursorUtil;
import util.DBUtil;

public final class BmiQueryCallable implements Callable {
    /**
     * Any value other than 0 falls into the single-row branch, so kind 1 and kind 5 behave the
     * same.
     */
    public final int kind;
    public final DependencyDao dao;
    /**
     * call() releases this handle in its finally block once the query has run.
     */
    public final QueryHandle query;

    public BmiQueryCallable(DependencyDao dependencyDao, QueryHandle statement, int kind) {
        this.kind = kind;
        this.dao = dependencyDao;
        this.query = statement;
    }

    // Kind 0 returns every matching row as a list, otherwise only the first row or null.
    @Override
    public final Object call() {
        int kind = this.kind;
        QueryHandle statement = this.query;
        DependencyDao dependencyDao = this.dao;
        switch (kind) {
            case 0: {
                // The query always runs on the dao's database field, not on a database passed in.
                Cursor cursor = DBUtil.query(dependencyDao.database, statement);
                try {
                    // Indices are looked up by column name once, before the loop, so rows are
                    // matched to fields by name rather than by column position.
                    int idColumn = CursorUtil.getColumnIndex(cursor, "id");
                    int heightColumn = CursorUtil.getColumnIndex(cursor, "height");
                    int weightColumn = CursorUtil.getColumnIndex(cursor, "weight");
                    int bmiColumn = CursorUtil.getColumnIndex(cursor, "bmi");
                    int genderColumn = CursorUtil.getColumnIndex(cursor, "gender");
                    int statusColumn = CursorUtil.getColumnIndex(cursor, "status");
                    int dateColumn = CursorUtil.getColumnIndex(cursor, "date");
                    int timeColumn = CursorUtil.getColumnIndex(cursor, "time");
                    int descriptionColumn = CursorUtil.getColumnIndex(cursor, "description");
                    int isFileTempColumn = CursorUtil.getColumnIndex(cursor, "isFileTemp");
                    // The capacity comes from the row count so the list does not grow while
                    // filling, and an empty result gives an empty list rather than null.
                    ArrayList<BmiEntity> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        int height = cursor.getInt(heightColumn);
                        int weight = cursor.getInt(weightColumn);
                        double bmi = cursor.getDouble(bmiColumn);
                        // Booleans are stored as integers, and any nonzero value reads as true: 1
                        // or 2 gives true and 0 gives false.
                        boolean gender = cursor.getInt(genderColumn) != 0;
                        // Only the text columns status, time and description are checked with
                        // isNull, so SQL NULL stays a Java null there, while numeric fields are
                        // read straight into primitives.
                        String status = cursor.isNull(statusColumn) ? null : cursor.getString(statusColumn);
                        long date = cursor.getLong(dateColumn);
                        String time = cursor.isNull(timeColumn) ? null : cursor.getString(timeColumn);
                        String description = cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn);
                        boolean isFileTemp = cursor.getInt(isFileTempColumn) != 0;
                        arrayList.add(new BmiEntity(id, height, weight, bmi, gender, status, date, time, description, isFileTemp));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
            default: {
                Cursor cursor = DBUtil.query(dependencyDao.database, statement);
                try {
                    int idColumn = CursorUtil.getColumnIndex(cursor, "id");
                    int heightColumn = CursorUtil.getColumnIndex(cursor, "height");
                    int weightColumn = CursorUtil.getColumnIndex(cursor, "weight");
                    int bmiColumn = CursorUtil.getColumnIndex(cursor, "bmi");
                    int genderColumn = CursorUtil.getColumnIndex(cursor, "gender");
                    int statusColumn = CursorUtil.getColumnIndex(cursor, "status");
                    int dateColumn = CursorUtil.getColumnIndex(cursor, "date");
                    int timeColumn = CursorUtil.getColumnIndex(cursor, "time");
                    int descriptionColumn = CursorUtil.getColumnIndex(cursor, "description");
                    int isFileTempColumn = CursorUtil.getColumnIndex(cursor, "isFileTemp");
                    // This stays null when the query returns no rows, so an empty result reaches
                    // the caller as null rather than as an exception.
                    BmiEntity bmiEntity = null;
                    // Only the first row is read and any later rows are ignored, so a query that
                    // matches three rows yields the entity for the first of them.
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idColumn);
                        int height = cursor.getInt(heightColumn);
                        int weight = cursor.getInt(weightColumn);
                        double bmi = cursor.getDouble(bmiColumn);
                        boolean gender = cursor.getInt(genderColumn) != 0;
                        String status = cursor.isNull(statusColumn) ? null : cursor.getString(statusColumn);
                        long date = cursor.getLong(dateColumn);
                        String time = cursor.isNull(timeColumn) ? null : cursor.getString(timeColumn);
                        String description = null;
                        if (!cursor.isNull(descriptionColumn)) {
                            description = cursor.getString(descriptionColumn);
                        }
                        boolean isFileTemp = cursor.getInt(isFileTempColumn) != 0;
                        bmiEntity = new BmiEntity(id, height, weight, bmi, gender, status, date, time, description, isFileTemp);
                    }
                    return bmiEntity;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }
    }
}
