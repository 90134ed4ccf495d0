package j9

import android.database.Cursor

/** Part of the stand-in for the Room-style database runtime (not served here): cursor helpers. */
object b0_2 {
    /** The index of a column the query must return. */
    @JvmStatic
    fun k(cursor: Cursor, name: String): Int = cursor.getColumnIndexOrThrow(name)
}
