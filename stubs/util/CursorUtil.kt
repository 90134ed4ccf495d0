package util

import android.database.Cursor

/** Part of the stand-in for the Room-style database runtime (not served here): cursor helpers. */
object CursorUtil {
    /** The index of a column the query must return. */
    @JvmStatic
    fun getColumnIndex(cursor: Cursor, name: String): Int = cursor.getColumnIndexOrThrow(name)
}
