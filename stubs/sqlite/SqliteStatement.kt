package sqlite

import android.database.sqlite.SQLiteStatement

/**
 * Part of the stand-in for the Room-style database runtime (not served here): a compiled statement
 * on the Android framework's SQLite.
 */
class SqliteStatement(private val statement: SQLiteStatement) : SqliteProgram {
    override fun bindLong(index: Int, value: Long) = statement.bindLong(index, value)
    fun bindDouble(index: Int, value: Double) = statement.bindDouble(index, value)
    override fun bindString(index: Int, value: String) = statement.bindString(index, value)
    override fun bindNull(index: Int) = statement.bindNull(index)
    fun clearBindings() = statement.clearBindings()
    fun executeUpdateDelete(): Int = statement.executeUpdateDelete()
    fun executeInsert(): Long = statement.executeInsert()
}
