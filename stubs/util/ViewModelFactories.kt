package util

import android.database.Cursor
import storage.DatabaseHandle
import storage.QueryHandle
import t1.a0_2

/** Part of the stand-in for the Room-style database runtime (not served here). */
object ViewModelFactories {
    /** Runs a query on the database. */
    @JvmStatic
    fun query(database: DatabaseHandle, query: QueryHandle): Cursor = (database as a0_2).query(query)
}
