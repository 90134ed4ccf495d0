package app.database.migration

import sqlite.DatabaseWrapper

/**
 * Part of the stand-in for the Room-style database runtime (not served here): a callback told
 * about the database's life. By default it does nothing when the database opens.
 */
open class DatabaseCallback {
    companion object {
        /**
         * In this stub onOpen sits in a companion, so it cannot be overridden, unlike Room's
         * callback.
         */
        fun onOpen(db: DatabaseWrapper) {}
    }
}
