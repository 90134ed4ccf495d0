/*
 * Builds and binds the INSERT for one of four reading tables. The shared statement asks
 * createQuery for its SQL, and kind picks that SQL. bind turns an entity into a list of values in
 * the same column order as that SQL, then binds each value by its runtime type. insert gets the
 * bound statement from acquire and runs it.
 */
package adapter

import app.bloodpressure.dao.BloodPressureEntity
import app.bloodpressure.dao.BloodSugarEntity
import app.bloodpressure.dao.BmiEntity
import app.bloodpressure.dao.HeartRateEntity
import sqlite.SqliteStatement
import storage.DatabaseHandle
import storage.SharedStatement

/**
 * One class serves the inserts, chosen by kind: 7 a blood pressure row, 8 a blood sugar row,
 * 9 a bmi row, 10 a heart rate row. The id is left to the database.
 */
open class EntityInsertionAdapter(val owner: Any, database: DatabaseHandle, val kind: Int) :
    SharedStatement(database, 0) {

    /**
     * Any kind other than 7, 8 or 9 gives the heart rate insert.
     */
    override fun createQuery(): String = when (kind) {
        7 -> "INSERT OR ABORT INTO `blood_pressure` (`systolic`,`diastolic`,`pulse`,`date`,`time`,`note`,`icon`,`status`,`isFileTemp`,`color`,`textIndicator`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
        8 -> "INSERT OR ABORT INTO `blood_sugar` (`sugarConcentration`,`measured`,`date`,`time`,`note`,`isFileTemp`) VALUES (?,?,?,?,?,?)"
        9 -> "INSERT OR ABORT INTO `bmi` (`height`,`weight`,`bmi`,`gender`,`status`,`date`,`time`,`description`,`isFileTemp`) VALUES (?,?,?,?,?,?,?,?,?)"
        else -> "INSERT OR ABORT INTO `heart_rate` (`heartRate`,`status`,`range`,`color`,`description`,`icon`,`date`,`time`,`isFileTemp`) VALUES (?,?,?,?,?,?,?,?,?)"
    }

    override fun bind(sqliteStatement: SqliteStatement, entity: Any?) {
        // The entity's runtime type picks the value list here, not kind. Placeholders are bound by
        // position, so each list must follow its table's column order in createQuery. Anything
        // that is not one of the first three types is cast to HeartRateEntity, and that cast
        // throws for any other type.
        val values: List<Any> = when (entity) {
            is BloodPressureEntity -> with(entity) {
                listOf(systolic, diastolic, pulse, date, time, note, icon, status, isFileTemp, color, textIndicator)
            }
            is BloodSugarEntity -> with(entity) { listOf(sugarConcentration, measured, date, time, note, isFileTemp) }
            is BmiEntity -> with(entity) {
                listOf(height, weight, bmi, gender, status, date, time, description, isFileTemp)
            }
            else -> with(entity as HeartRateEntity) {
                listOf(heartRate, status, range, color, description, icon, date, time, isFileTemp)
            }
        }
        // Placeholders are 1-based, hence i + 1: a blood pressure systolic binds to 1 and
        // textIndicator to 11. A Boolean binds as 1 or 0. Any value that is not a String, Double
        // or Boolean must be a Number and binds as a long.
        values.forEachIndexed { i, value ->
            when (value) {
                is String -> sqliteStatement.bindString(i + 1, value)
                is Double -> sqliteStatement.bindDouble(i + 1, value)
                is Boolean -> sqliteStatement.bindLong(i + 1, if (value) 1 else 0)
                else -> sqliteStatement.bindLong(i + 1, (value as Number).toLong())
            }
        }
    }

    /** Inserts the entity; returns its new row id. */
    fun insert(entity: Any?): Long = acquire(entity).executeInsert()
}
