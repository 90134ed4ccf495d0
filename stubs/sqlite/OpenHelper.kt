package sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import holders.ValueHolder
import persistence.OpenHelperCallback

/**
 * Part of the stand-in for the Room-style database runtime (not served here): opens the database
 * file with the Android framework's SQLite and hands each step to the callback.
 */
open class OpenHelper(context: Context, name: String?, val callback: OpenHelperCallback) :
    SQLiteOpenHelper(context, name, null, callback.version) {

    /** The open helper as a framework support helper builds it: with its database holder and recovery flag. */
    constructor(
        context: Context, name: String?, holder: ValueHolder, callback: OpenHelperCallback, allowDataLossOnRecovery: Boolean,
    ) : this(context, name, callback)

    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(DatabaseWrapper(db))

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
        callback.onUpgrade(DatabaseWrapper(db))

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
        callback.onUpgrade(DatabaseWrapper(db))

    override fun onOpen(db: SQLiteDatabase) = callback.onOpen(DatabaseWrapper(db))
}
