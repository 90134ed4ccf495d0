package t1

import storage.QueryHandle

/**
 * Part of the stand-in for the Room-style database runtime: [QueryHandle] under the shrunk name
 * that app/constraints/BloodSugarRepository still makes its queries with.
 */
class e0_2(sql: String, argCount: Int) : QueryHandle(sql, argCount) {
    companion object {
        @JvmStatic
        fun e(argCount: Int, sql: String): e0_2 = e0_2(sql, argCount)
    }
}
