package persistence

import t1.b0_2
import z1.c_2

/**
 * Part of the stand-in for the Room-style database runtime (not served here): creates the schema
 * in a new file, recreates and checks it when the version changed (no migrations exist), and on
 * open checks that the file holds this schema's identity hash.
 */
class OpenHelperCallback(
    val config: DatabaseConfig,
    private val delegate: b0_2,
    private val identityHash: String,
    private val legacyHash: String,
) {
    val version: Int get() = delegate.version

    fun onCreate(db: c_2) {
        delegate.a(db)
        delegate.c(db)
    }

    fun onUpgrade(db: c_2) {
        delegate.f(db)
        delegate.b(db)
        delegate.a(db)
        val result = delegate.g(db)
        check(result.isValid) { "Migration didn't properly handle: ${result.expectedFoundMessage}" }
        delegate.e()
    }

    fun onOpen(db: c_2) {
        val stored = db.query(
            "SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1", emptyArray()
        ).use { if (it.moveToFirst()) it.getString(0) else null }
        check(stored == identityHash || stored == legacyHash) {
            "The database file does not hold this schema: expected $identityHash, found $stored"
        }
        delegate.d(db)
    }
}
