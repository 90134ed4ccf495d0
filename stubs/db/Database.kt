package db

import android.database.sqlite.SQLiteDatabase

/**
 * Stand-in for the Room-style database runtime's database (not served here), as a statement
 * provider sees it: its access checks and its open helper.
 */
interface Database {
    /** Throws when the database may not be used from this thread. */
    fun verifyAccess()

    /** Throws when the database is not open. */
    fun verifyState()

    fun openHelper(): Helper

    interface Helper {
        fun writableDatabase(): SQLiteDatabase
    }
}
