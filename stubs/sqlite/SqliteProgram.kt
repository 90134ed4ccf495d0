package sqlite

/**
 * Part of the stand-in for the Room-style database runtime (not served here): a program whose
 * arguments are bound by position (1-based), statement or query.
 */
interface SqliteProgram {
    fun bindLong(index: Int, value: Long)

    fun bindNull(index: Int)

    fun bindString(index: Int, value: String)
}
