package t1

import z1.c_2

/**
 * Part of the stand-in for the Room-style database runtime (not served here): what a database
 * schema does when its file is created, upgraded, opened and checked.
 */
abstract class b0_2(@JvmField val version: Int, x: Int) {
    /** Creates the tables and writes the identity row. */
    abstract fun a(db: c_2)

    /** Drops the tables. */
    abstract fun b(db: c_2)

    /** After the tables were created. */
    abstract fun c(db: c_2)

    /** After the database opened. */
    abstract fun d(db: c_2)

    /** After a migration. */
    abstract fun e()

    /** Before a migration. */
    abstract fun f(db: c_2)

    /** Checks the tables on file against the schema. */
    abstract fun g(db: c_2): c0_2
}
