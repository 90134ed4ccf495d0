package t1

import android.database.Cursor
import android.database.sqlite.SQLiteStatement
import persistence.ChangeTracker
import sqlite.OpenHelper
import storage.DatabaseHandle
import storage.QueryHandle
import z1.c_2

/**
 * Part of the stand-in for the Room-style database runtime (not served here): the database, on the
 * Android framework's SQLite. Both naming families of the data layer act on this one object.
 */
open class a0_2 : DatabaseHandle {
    /** The open database, set when it opens. */
    @JvmField
    var a: c_2? = null

    /** Callbacks told about the database's life; none are registered here. */
    @JvmField
    var g: MutableList<Any?>? = null

    lateinit var openHelper: OpenHelper
    lateinit var changeTracker: ChangeTracker

    private val database: c_2
        get() = a ?: c_2(openHelper.writableDatabase)

    /** Before a read: opens the database if it is not open yet. */
    fun b() {
        database
    }

    /** Begins a transaction. */
    fun c() = database.database.beginTransaction()

    /** Marks the transaction successful. */
    fun q() = database.database.setTransactionSuccessful()

    /** Ends the transaction: commits it if it was marked successful, otherwise rolls it back. */
    fun f() = database.database.endTransaction()

    /** Starts tracking changes to the tables of the database that just opened. */
    fun n(db: c_2) {
        changeTracker.open = db
    }

    override fun beginTransaction() = c()
    override fun setTransactionSuccessful() = q()
    override fun endTransaction() = f()

    fun query(query: QueryHandle): Cursor = database.query(query.sql, query.args)

    fun compileStatement(sql: String): SQLiteStatement = database.database.compileStatement(sql)
}
