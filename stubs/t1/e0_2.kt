package t1

import storage.QueryHandle

/** Part of the stand-in for the Room-style database runtime: [QueryHandle] under its shrunk name. */
class e0_2(sql: String, argCount: Int) : QueryHandle(sql, argCount) {

    /** Releases the query. */
    fun m() = release()

    companion object {
        @JvmStatic
        fun e(argCount: Int, sql: String): e0_2 = e0_2(sql, argCount)
    }
}
