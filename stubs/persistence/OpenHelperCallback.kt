package persistence

import sqlite.DatabaseWrapper

/**
 * Part of the stand-in for the Room-style database runtime (not served here): creates the schema
 * in a new file, recreates and checks it when the version changed (no migrations exist), and on
 * open checks that the file holds this schema's identity hash.
 */
class OpenHelperCallback(
    val config: DatabaseConfig,
    private val delegate: OpenHelperDelegate,
    private val identityHash: String,
    private val legacyHash: String,
) {
    val version: Int get() = delegate.version

    fun onCreate(db: DatabaseWrapper) {
        delegate.createAllTables(db)
        delegate.onCreate(db)
    }

    /**
     * Room, given no migration or destructive fallback, throws here instead of dropping.
     */
    fun onUpgrade(db: DatabaseWrapper) {
        delegate.onPreMigrate(db)
        delegate.dropAllTables(db)
        delegate.createAllTables(db)
        val result = delegate.onValidateSchema(db)
        check(result.isValid) { "Migration didn't properly handle: ${result.expectedFoundMessage}" }
        delegate.onPostMigrate()
    }

    fun onOpen(db: DatabaseWrapper) {
        val stored = db.query(
            "SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1", emptyArray()
        ).use { if (it.moveToFirst()) it.getString(0) else null }
        check(stored == identityHash || stored == legacyHash) {
            "The database file does not hold this schema: expected $identityHash, found $stored"
        }
        delegate.onOpen(db)
    }
}
