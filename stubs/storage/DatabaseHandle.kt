package storage

/**
 * Part of the stand-in for the Room-style database runtime that the data layer is written against
 * (not served here): a database's transactions. [persistence.BaseDatabase] is the one database class.
 */
interface DatabaseHandle {
    fun beginTransaction()
    fun setTransactionSuccessful()
    fun endTransaction()
}
