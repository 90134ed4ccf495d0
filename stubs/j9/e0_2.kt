package j9

import android.database.Cursor
import t1.a0_2
import storage.QueryHandle
import z1.c_2

/** Part of the stand-in for the Room-style database runtime (not served here): database helpers. */
object e0_2 {
    /** Runs a query. */
    @JvmStatic
    fun A(database: a0_2, query: QueryHandle): Cursor = database.query(query)

    /** Before a migration: drops full-text-search sync triggers; this schema has none. */
    @JvmStatic
    fun j(db: c_2) {}
}
