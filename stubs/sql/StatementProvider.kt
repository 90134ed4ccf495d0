package sql

/** Stand-in for the Room-style database runtime's shared statement (not served here): its SQL and database. */
abstract class StatementProvider(val database: Any) {
    abstract fun createQuery(): String
}
