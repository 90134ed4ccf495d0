package persistence

import migration.SchemaMigration
import sqlite.OpenHelper
import t1.a0_2

/**
 * Part of the stand-in for the Room-style database runtime (not served here): the base of a
 * generated database class, which says how its file is opened and which tables it tracks.
 */
abstract class BaseDatabase : a0_2() {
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
}
