/*
 * Supplies the SQL text and parameter binding for removing or rewriting a row of the blood_sugar
 * table: kind 0 chooses delete by id and any other kind chooses a full-row update. The
 * SharedStatement overrides give the statement text through createQuery and fill its numbered
 * placeholders through bind, which casts the object to BloodSugarEntity and forwards it to
 * bindEntity.
 */
package app.bloodpressure.dao;

import com.solvatra.bloodtracker.bptracker.database.BloodPressureDatabase;

import storage.SharedStatement;

import sqlite.SqliteStatement;

public final class BloodSugarDeletionOrUpdateAdapter extends SharedStatement {
    public final int kind;

    public BloodSugarDeletionOrUpdateAdapter(BloodPressureDatabase bloodPressureDatabase, int kind) {
        super(bloodPressureDatabase, 0);
        this.kind = kind;
    }

    @Override // storage.SharedStatement
    public final String createQuery() {
        switch (this.kind) {
            case 0: return "DELETE FROM `blood_sugar` WHERE `id` = ?";
            // With UPDATE OR ABORT, a constraint violation aborts this statement. The id is both
            // set at position 1 and matched at position 8, so the row keeps its key.
            default: return "UPDATE OR ABORT `blood_sugar` SET `id` = ?,`sugarConcentration` = ?,`measured` = ?,`date` = ?,`time` = ?,`note` = ?,`isFileTemp` = ? WHERE `id` = ?";
        }
    }

    public final void bindEntity(SqliteStatement sqliteStatement, BloodSugarEntity bloodSugarEntity) {
        switch (this.kind) {
            case 0:
                sqliteStatement.bindLong(1, bloodSugarEntity.id);
                return;
            default:
                sqliteStatement.bindLong(1, bloodSugarEntity.id);
                sqliteStatement.bindDouble(2, bloodSugarEntity.sugarConcentration);
                sqliteStatement.bindLong(3, bloodSugarEntity.measured);
                sqliteStatement.bindLong(4, bloodSugarEntity.date);
                String time = bloodSugarEntity.time;
                // Null strings are bound with bindNull so that the column stores SQL NULL. The
                // same rule applies to note below.
                if (time == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, time);
                }
                String note = bloodSugarEntity.note;
                if (note == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, note);
                }
                // The boolean is stored as an integer: true binds 1 and false binds 0.
                sqliteStatement.bindLong(7, bloodSugarEntity.isFileTemp ? 1 : 0);
                // Position 8 is the WHERE id placeholder and takes the same id as position 1.
                sqliteStatement.bindLong(8, bloodSugarEntity.id);
                return;
        }
    }

    @Override // storage.SharedStatement
    public final void bind(SqliteStatement sqliteStatement, Object entity) {
        // Both branches cast the object to BloodSugarEntity, so any other object type throws
        // ClassCastException.
        switch (this.kind) {
            case 0: bindEntity(sqliteStatement, (BloodSugarEntity) entity); return;
            default: bindEntity(sqliteStatement, (BloodSugarEntity) entity); return;
        }
    }
}
