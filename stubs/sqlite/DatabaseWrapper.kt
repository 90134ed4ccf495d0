package sqlite

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

/**
 * Part of the stand-in for the Room-style database runtime (not served here): an open database on
 * the Android framework's SQLite.
 */
class DatabaseWrapper(val database: SQLiteDatabase) {

    /** Executes one SQL statement that returns no rows. */
    fun h(sql: String) = database.execSQL(sql)

    fun query(sql: String, args: Array<String?>): Cursor = database.rawQuery(sql, args)
}
