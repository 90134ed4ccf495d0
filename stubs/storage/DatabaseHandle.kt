package storage

/**
 * Part of the stand-in for the Room-style database runtime that the data layer is written against
 * (not served here): a database's transactions. [t1.a0_2] is the one database class.
 */
interface DatabaseHandle {
    fun beginTransaction()
    fun setTransactionSuccessful()
    fun endTransaction()
}
