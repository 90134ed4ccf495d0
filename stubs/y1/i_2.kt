package y1

/**
 * Part of the stand-in for the Room-style database runtime (not served here): a program whose
 * arguments are bound by position (1-based), statement or query.
 */
interface i_2 {
    /** Binds a whole number. */
    fun p(index: Int, value: Long)

    /** Binds NULL. */
    fun C(index: Int)

    /** Binds a text. */
    fun i(index: Int, value: String)
}
