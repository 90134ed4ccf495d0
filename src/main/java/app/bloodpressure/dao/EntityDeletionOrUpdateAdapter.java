/*
 * Provides SQL text and parameter binding for three statements chosen by kind. Kind 0 deletes a
 * blood_pressure row by id, kind 1 rewrites every column of a blood_pressure row matched by id,
 * and any other value deletes a bmi row by id. createQuery returns the text and bind fills the
 * numbered placeholders. bind passes blood pressure rows to bindEntity and binds a BmiEntity id
 * directly. BloodPressureDao builds kinds 0 and 1 as its delete and update helpers.
 */
package app.bloodpressure.dao;

import com.solvatra.bloodtracker.bptracker.database.BloodPressureDatabase;

import storage.SharedStatement;

import sqlite.SqliteStatement;

public final class EntityDeletionOrUpdateAdapter extends SharedStatement {
    public final int kind;
    public final Object owner;

    public EntityDeletionOrUpdateAdapter(Object owner, BloodPressureDatabase database, int kind) {
        super(database, 0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override // storage.SharedStatement
    public final String createQuery() {
        switch (this.kind) {
            case 0: return "DELETE FROM `blood_pressure` WHERE `id` = ?";
            // The 12 SET columns are bound at positions 1 to 12, and the id is bound again at 13
            // for the WHERE clause.
            case 1: return "UPDATE OR ABORT `blood_pressure` SET `id` = ?,`systolic` = ?,`diastolic` = ?,`pulse` = ?,`date` = ?,`time` = ?,`note` = ?,`icon` = ?,`status` = ?,`isFileTemp` = ?,`color` = ?,`textIndicator` = ? WHERE `id` = ?";
            default: return "DELETE FROM `bmi` WHERE `id` = ?";
        }
    }

    public final void bindEntity(SqliteStatement sqliteStatement, BloodPressureEntity bloodPressureEntity) {
        // Starts at 0 and becomes 1 only when isFileTemp is true, because the column stores the
        // flag as an integer.
        int fileTempFlag = 0;
        switch (this.kind) {
            case 0:
                sqliteStatement.bindLong(1, bloodPressureEntity.id);
                return;
            // Any kind other than 0 takes the full update path here. A bmi row never reaches this
            // method, because bind handles that kind on its own.
            default:
                sqliteStatement.bindLong(1, bloodPressureEntity.id);
                sqliteStatement.bindLong(2, bloodPressureEntity.systolic);
                sqliteStatement.bindLong(3, bloodPressureEntity.diastolic);
                sqliteStatement.bindLong(4, bloodPressureEntity.pulse);
                sqliteStatement.bindLong(5, bloodPressureEntity.date);
                // time, note, status, color and textIndicator can each be null, and each is then
                // bound with bindNull rather than bindString.
                String time = bloodPressureEntity.time;
                if (time == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, time);
                }
                String note = bloodPressureEntity.note;
                if (note == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, note);
                }
                sqliteStatement.bindLong(8, bloodPressureEntity.icon);
                String status = bloodPressureEntity.status;
                if (status == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindString(9, status);
                }
                if (bloodPressureEntity.isFileTemp) {
                    fileTempFlag = 1;
                }
                sqliteStatement.bindLong(10, fileTempFlag);
                String color = bloodPressureEntity.color;
                if (color == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindString(11, color);
                }
                String textIndicator = bloodPressureEntity.textIndicator;
                if (textIndicator == null) {
                    sqliteStatement.bindNull(12);
                } else {
                    sqliteStatement.bindString(12, textIndicator);
                }
                // Position 13 is the WHERE id, so an entity whose id matches no row changes
                // nothing.
                sqliteStatement.bindLong(13, bloodPressureEntity.id);
                return;
        }
    }

    @Override // storage.SharedStatement
    public final void bind(SqliteStatement sqliteStatement, Object entity) {
        switch (this.kind) {
            case 0:
                bindEntity(sqliteStatement, (BloodPressureEntity) entity);
                return;
            case 1:
                bindEntity(sqliteStatement, (BloodPressureEntity) entity);
                return;
            default:
                // The bmi delete needs only the id, so the object is cast to BmiEntity instead of
                // BloodPressureEntity.
                sqliteStatement.bindLong(1, ((BmiEntity) entity).id);
                return;
        }
    }
}
