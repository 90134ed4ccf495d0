package storage

import persistence.BaseDatabase
import sqlite.SqliteStatement

/**
 * Part of the stand-in for the Room-style database runtime (not served here): one SQL statement
 * of a database, compiled once and reused, bound afresh for each entity.
 */
abstract class SharedStatement(private val database: DatabaseHandle, x: Int) {
    private var statement: SqliteStatement? = null

    abstract fun createQuery(): String

    abstract fun bind(sqliteStatement: SqliteStatement, entity: Any?)

    /** The compiled statement, bound for [entity]. */
    @Synchronized
    protected fun acquire(entity: Any?): SqliteStatement {
        val compiled = statement
            ?: SqliteStatement((database as BaseDatabase).compileStatement(createQuery())).also { statement = it }
        compiled.clearBindings()
        bind(compiled, entity)
        return compiled
    }

    /** Runs the statement for [entity]; returns how many rows it changed. */
    fun handle(entity: Any?): Int = acquire(entity).executeUpdateDelete()
}
