package persistence

import sqlite.DatabaseWrapper

/**
 * Part of the stand-in for the Room-style database runtime (not served here): what a database
 * schema does when its file is created, upgraded, opened and checked.
 */
abstract class OpenHelperDelegate(@JvmField val version: Int) {
    /** Creates the tables and writes the identity row. */
    abstract fun createAllTables(db: DatabaseWrapper)

    /** Drops the tables. */
    abstract fun dropAllTables(db: DatabaseWrapper)

    /** After the tables were created. */
    abstract fun onCreate(db: DatabaseWrapper)

    /** After the database opened. */
    abstract fun onOpen(db: DatabaseWrapper)

    /** After a migration. */
    abstract fun onPostMigrate()

    /** Before a migration. */
    abstract fun onPreMigrate(db: DatabaseWrapper)

    /** Checks the tables on file against the schema. */
    abstract fun onValidateSchema(db: DatabaseWrapper): ValidationResult
}
