package t1

import sqlite.SqliteStatement
import storage.SharedStatement
import y1.i_2

/** Part of the stand-in for the Room-style database runtime: [SharedStatement] under its shrunk names. */
abstract class g_2(database: a0_2, x: Int) : SharedStatement(database, x) {
    /** The statement's SQL. */
    abstract fun m(): String

    /** Binds the entity's values. */
    abstract fun s(statement: i_2, entity: Any?)

    override fun createQuery(): String = m()

    override fun bind(sqliteStatement: SqliteStatement, entity: Any?) = s(sqliteStatement, entity)
}
