package persistence

import android.content.Context
import sqlite.OpenHelper
import sqlite.OpenHelperFactory

/**
 * Part of the stand-in for the Room-style database runtime (not served here): builds a database
 * from its generated class (the database class name with "_Impl") on a file of the given name.
 */
class DatabaseBuilder<T : BaseDatabase>(
    private val context: Context,
    private val type: Class<T>,
    private val name: String?,
) {
    fun build(): T {
        // Room expects nested classes as Outer_Inner_Impl.
        @Suppress("UNCHECKED_CAST")
        val database = Class.forName(type.name + "_Impl").getDeclaredConstructor().newInstance() as T
        val factory = OpenHelperFactory { OpenHelper(it.context, it.name, it.callback) }
        database.init(DatabaseConfig(context, name, factory))
        return database
    }
}
