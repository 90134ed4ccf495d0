package persistence

import android.database.Cursor
import android.database.sqlite.SQLiteStatement
import migration.SchemaMigration
import sqlite.DatabaseWrapper
import sqlite.OpenHelper
import storage.DatabaseHandle
import storage.QueryHandle

/**
 * Part of the stand-in for the Room-style database runtime (not served here): the database, on the
 * Android framework's SQLite, and the base of a generated database class, which says how its file
 * is opened and which tables it tracks.
 */
abstract class BaseDatabase : DatabaseHandle {
    /** The open database, set when it opens. */
    @JvmField
    var a: DatabaseWrapper? = null

    /** Callbacks told about the database's life; none are registered here. */
    @JvmField
    var callbacks: MutableList<Any?>? = null

    lateinit var openHelper: OpenHelper
    lateinit var changeTracker: ChangeTracker

    private val database: DatabaseWrapper
        get() = a ?: DatabaseWrapper(openHelper.writableDatabase)

    abstract fun createChangeTracker(): ChangeTracker
    abstract fun createOpenHelper(config: DatabaseConfig): OpenHelper
    abstract fun getMigrations(map: java.util.LinkedHashMap<*, *>): List<SchemaMigration>
    abstract fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>>
    abstract fun getRequiredMigrationSpecs(): Set<Class<*>>

    /** Sets the database up from its configuration; the file opens on first use. */
    fun init(config: DatabaseConfig) {
        openHelper = createOpenHelper(config)
        changeTracker = createChangeTracker()
    }

    /** Before a read; here it only opens the database if it is not open yet. */
    fun assertNotSuspendingTransaction() {
        database
    }

    /** Begins a transaction. */
    override fun beginTransaction() = database.database.beginTransaction()

    /** Marks the transaction successful. */
    override fun setTransactionSuccessful() = database.database.setTransactionSuccessful()

    /** Ends the transaction: commits it if it was marked successful, otherwise rolls it back. */
    override fun endTransaction() = database.database.endTransaction()

    /** Starts tracking changes to the tables of the database that just opened. */
    fun internalInitInvalidationTracker(db: DatabaseWrapper) {
        // Here this only stores the database; Room's tracker also sets up its change triggers.
        changeTracker.open = db
    }

    fun query(query: QueryHandle): Cursor = database.query(query.sql, query.args)

    fun compileStatement(sql: String): SQLiteStatement = database.database.compileStatement(sql)
}
