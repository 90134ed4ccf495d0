package util

import android.database.Cursor
import persistence.BaseDatabase
import sqlite.DatabaseWrapper
import storage.DatabaseHandle
import storage.QueryHandle

/** Part of the stand-in for the Room-style database runtime (not served here): database helpers. */
object DBUtil {
    /** Runs a query on the database. */
    @JvmStatic
    fun query(database: DatabaseHandle, query: QueryHandle): Cursor = (database as BaseDatabase).query(query)

    /** Before a migration: drops full-text-search sync triggers; this schema has none. */
    @JvmStatic
    fun dropFtsSyncTriggers(db: DatabaseWrapper) {}
}
