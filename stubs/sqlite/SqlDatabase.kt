// Part of the stand-in for the Room-style database runtime (not served here): an open database on the
// Android framework's SQLite, as the copied SDK lambdas call it.
package sqlite

import android.database.sqlite.SQLiteDatabase

class SqlDatabase(val database: SQLiteDatabase) {
    fun execSQL(sql: String, bindArgs: Array<Any?>) = database.execSQL(sql, bindArgs)

    /** Applies settings to the open database; there are none to apply here. */
    fun configure(settings: Any?) {
    }
}
