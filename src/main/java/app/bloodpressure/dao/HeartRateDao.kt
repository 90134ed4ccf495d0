/*
 * Holds the database and the insert, delete and update adapters as public fields, which the write
 * callables reach directly. query runs a statement through DBUtil and maps each cursor row to a
 * HeartRateEntity by column name. It always closes the cursor and releases the statement.
 */
package app.bloodpressure.dao

import com.solvatra.bloodtracker.bptracker.database.BloodPressureDatabase
import persistence.BaseDatabase
import storage.QueryHandle
import util.CursorUtil
import util.DBUtil

/**
 * Holds the database and the three adapters that the write callables use for heart rate entities,
 * and reads heart rate rows for a query.
 */
class HeartRateDao(database: BloodPressureDatabase) {
    @JvmField val __db: BaseDatabase = database
    /**
     * Kind 10 falls to the heart_rate insert in EntityInsertionAdapter.
     */
    @JvmField val __insertionAdapterOfHeartRateEntity = adapter.EntityInsertionAdapter(this, database, 10)
    @JvmField val __deletionAdapterOfHeartRateEntity = HeartRateDeleteOrUpdateAdapter(database, 0)
    @JvmField val __updateAdapterOfHeartRateEntity = HeartRateDeleteOrUpdateAdapter(database, 1)

    /** The rows the query returns, in its order. */
    fun query(statement: QueryHandle): List<HeartRateEntity> {
        val cursor = DBUtil.query(__db, statement)
        try {
            // The initial capacity is the row count, so adding the rows never grows the list.
            val entities = ArrayList<HeartRateEntity>(cursor.count)
            while (cursor.moveToNext()) {
                // Columns are looked up by name, so the order of the SELECT's columns does not
                // matter. isFileTemp is stored as an integer, and any non-zero value reads as
                // true.
                entities.add(
                    HeartRateEntity(
                        cursor.getInt(CursorUtil.getColumnIndex(cursor, "id")),
                        cursor.getInt(CursorUtil.getColumnIndex(cursor, "heartRate")),
                        cursor.getInt(CursorUtil.getColumnIndex(cursor, "status")),
                        cursor.getString(CursorUtil.getColumnIndex(cursor, "range")),
                        cursor.getString(CursorUtil.getColumnIndex(cursor, "color")),
                        cursor.getString(CursorUtil.getColumnIndex(cursor, "description")),
                        cursor.getInt(CursorUtil.getColumnIndex(cursor, "icon")),
                        cursor.getLong(CursorUtil.getColumnIndex(cursor, "date")),
                        cursor.getString(CursorUtil.getColumnIndex(cursor, "time")),
                        cursor.getInt(CursorUtil.getColumnIndex(cursor, "isFileTemp")) != 0,
                    )
                )
            }
            return entities
        } finally {
            cursor.close()
            statement.release()
        }
    }
}
