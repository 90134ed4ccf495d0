package app.bloodpressure.dao

import com.solvatra.bloodtracker.bptracker.database.BloodPressureDatabase
import j9.b0_2
import t1.a0_2
import t1.e0_2

/**
 * Holds the database and the three adapters that the write callables use for heart rate entities,
 * and reads heart rate rows for a query.
 */
class HeartRateDao(database: BloodPressureDatabase) {
    @JvmField val __db: a0_2 = database
    @JvmField val __insertionAdapterOfHeartRateEntity = v2.InsertAdapter(this, database, 10)
    @JvmField val __deletionAdapterOfHeartRateEntity = HeartRateDeleteOrUpdateAdapter(database, 0)
    @JvmField val __updateAdapterOfHeartRateEntity = HeartRateDeleteOrUpdateAdapter(database, 1)

    /** The rows the query returns, in its order. */
    fun query(statement: e0_2): List<HeartRateEntity> {
        val cursor = j9.e0_2.A(__db, statement)
        try {
            val entities = ArrayList<HeartRateEntity>(cursor.count)
            while (cursor.moveToNext()) {
                entities.add(
                    HeartRateEntity(
                        cursor.getInt(b0_2.k(cursor, "id")),
                        cursor.getInt(b0_2.k(cursor, "heartRate")),
                        cursor.getInt(b0_2.k(cursor, "status")),
                        cursor.getString(b0_2.k(cursor, "range")),
                        cursor.getString(b0_2.k(cursor, "color")),
                        cursor.getString(b0_2.k(cursor, "description")),
                        cursor.getInt(b0_2.k(cursor, "icon")),
                        cursor.getLong(b0_2.k(cursor, "date")),
                        cursor.getString(b0_2.k(cursor, "time")),
                        cursor.getInt(b0_2.k(cursor, "isFileTemp")) != 0,
                    )
                )
            }
            return entities
        } finally {
            cursor.close()
            statement.m()
        }
    }
}
