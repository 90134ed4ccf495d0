package persistence

import sqlite.DatabaseWrapper

/**
 * Part of the stand-in for the Room-style database runtime (not served here): the tables a
 * database tracks, and the database it tracks them on once open.
 */
class ChangeTracker(
    val database: BaseDatabase,
    val shadowTables: Map<String, String>,
    val viewTables: Map<String, Set<String>>,
    vararg val tableNames: String,
) {
    var open: DatabaseWrapper? = null
}
