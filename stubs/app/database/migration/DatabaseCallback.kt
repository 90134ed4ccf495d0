package app.database.migration

import z1.c_2

/**
 * Part of the stand-in for the Room-style database runtime (not served here): a callback told
 * about the database's life. By default it does nothing when the database opens.
 */
open class DatabaseCallback {
    companion object {
        fun onOpen(db: c_2) {}
    }
}
