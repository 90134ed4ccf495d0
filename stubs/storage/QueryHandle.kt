package storage

import sqlite.SqliteProgram

/**
 * Part of the stand-in for the Room-style database runtime (not served here): a SELECT with its
 * arguments, bound by position before it runs.
 */
open class QueryHandle(val sql: String, argCount: Int) : SqliteProgram {
    val args = arrayOfNulls<String>(argCount)

    /**
     * Stored as text; Room binds integers.
     */
    override fun bindLong(index: Int, value: Long) {
        args[index - 1] = value.toString()
    }

    override fun bindNull(index: Int) {
        args[index - 1] = null
    }

    override fun bindString(index: Int, value: String) {
        args[index - 1] = value
    }

    /** The query is not reused after it ran. */
    fun release() {
        args.fill(null)
    }
}
