/*
 * Supplies the SQL and the parameter binding for a shared statement that writes one heart_rate
 * row, either deleting it or rewriting every column, depending on kind. createQuery returns the
 * statement text and bind fills its placeholders from a HeartRateEntity. Both switch on the same
 * final kind, so the placeholders that bind fills always match the text that createQuery returns
 * for this instance.
 */
package app.bloodpressure.dao;

import com.solvatra.bloodtracker.bptracker.database.BloodPressureDatabase;

import sqlite.SqliteStatement;
import storage.SharedStatement;

// Kind 0 deletes heart rate rows, any other kind updates them.
public final class HeartRateDeleteOrUpdateAdapter extends SharedStatement {

    public final int kind;

    public HeartRateDeleteOrUpdateAdapter(BloodPressureDatabase bloodPressureDatabase, int kind) {
        // Both kinds pass 0 to the superclass constructor, so only this class's own kind changes
        // the SQL.
        super(bloodPressureDatabase, 0);
        this.kind = kind;
    }

    @Override
    public final void bind(SqliteStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                // Both cases cast to HeartRateEntity, so passing any other type throws
                // ClassCastException.
                bindEntity(statement, (HeartRateEntity) obj);
                return;
            default:
                bindEntity(statement, (HeartRateEntity) obj);
                return;
        }
    }

    public final void bindEntity(SqliteStatement statement, HeartRateEntity heartRateEntity) {
        switch (this.kind) {
            case 0:
                // The delete has a single placeholder, the id.
                statement.bindLong(1, heartRateEntity.id);
                return;
            default:
                statement.bindLong(1, heartRateEntity.id);
                // Placeholders 1 to 10 follow the SET column order and 11 is the WHERE id, so the
                // id is bound twice and the matching row keeps the same id.
                statement.bindLong(2, heartRateEntity.heartRate);
                statement.bindLong(3, heartRateEntity.status);
                String range = heartRateEntity.range;
                // Nullable strings go through bindNull, so a null range, color, description or
                // time is stored as SQL NULL.
                if (range == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, range);
                }
                String color = heartRateEntity.color;
                if (color == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, color);
                }
                String description = heartRateEntity.description;
                if (description == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, description);
                }
                statement.bindLong(7, heartRateEntity.icon);
                statement.bindLong(8, heartRateEntity.date);
                String time = heartRateEntity.time;
                if (time == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, time);
                }
                // The flag is stored as 1 for true and 0 for false.
                statement.bindLong(10, heartRateEntity.isFileTemp ? 1 : 0);
                statement.bindLong(11, heartRateEntity.id);
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `heart_rate` WHERE `id` = ?";
            default:
                // With OR ABORT, a constraint violation aborts this statement and undoes the
                // changes it made.
                return "UPDATE OR ABORT `heart_rate` SET `id` = ?,`heartRate` = ?,`status` = ?,`range` = ?,`color` = ?,`description` = ?,`icon` = ?,`date` = ?,`time` = ?,`isFileTemp` = ? WHERE `id` = ?";
        }
    }
}
