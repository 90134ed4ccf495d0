package sqlite

import android.database.sqlite.SQLiteStatement
import y1.i_2

/**
 * Part of the stand-in for the Room-style database runtime (not served here): a compiled statement
 * on the Android framework's SQLite.
 */
class SqliteStatement(private val statement: SQLiteStatement) : i_2 {
    fun bindLong(index: Int, value: Long) = statement.bindLong(index, value)
    fun bindDouble(index: Int, value: Double) = statement.bindDouble(index, value)
    fun bindString(index: Int, value: String) = statement.bindString(index, value)
    fun bindNull(index: Int) = statement.bindNull(index)
    fun clearBindings() = statement.clearBindings()
    fun executeUpdateDelete(): Int = statement.executeUpdateDelete()
    fun executeInsert(): Long = statement.executeInsert()

    override fun p(index: Int, value: Long) = bindLong(index, value)
    override fun C(index: Int) = bindNull(index)
    override fun i(index: Int, value: String) = bindString(index, value)
}
