package v1

import sqlite.DatabaseWrapper

/**
 * Part of the stand-in for the Room-style database runtime (not served here): a table's name,
 * columns, foreign keys and indices; [a] reads them from the database file.
 */
data class e_2(
    val name: String,
    val columns: Map<String, a_2>,
    val foreignKeys: Set<b_2>,
    val indices: Set<d_2>,
) {
    companion object {
        @JvmStatic
        fun a(db: DatabaseWrapper, table: String): e_2 {
            val columns = HashMap<String, a_2>()
            db.query("PRAGMA table_info(`$table`)", emptyArray()).use {
                while (it.moveToNext()) {
                    val name = it.getString(1)
                    columns[name] = a_2(
                        it.getInt(5), name, it.getString(2),
                        if (it.isNull(4)) null else it.getString(4), it.getInt(3) != 0, 2,
                    )
                }
            }
            val keys = LinkedHashMap<Int, MutableList<Array<String>>>()
            db.query("PRAGMA foreign_key_list(`$table`)", emptyArray()).use {
                while (it.moveToNext()) {
                    keys.getOrPut(it.getInt(0)) { ArrayList() }
                        .add(arrayOf(it.getString(2), it.getString(3), it.getString(4), it.getString(5), it.getString(6)))
                }
            }
            val foreignKeys = keys.values.map { rows ->
                b_2(rows[0][0], rows[0][4], rows[0][3], rows.map { it[1] }, rows.map { it[2] })
            }.toSet()
            // Indices keep no unique flag and take index_info's row order, while Room records
            // uniqueness and sorts by seqno.
            val indices = HashSet<d_2>()
            db.query("PRAGMA index_list(`$table`)", emptyArray()).use { list ->
                while (list.moveToNext()) {
                    if (list.getString(list.getColumnIndexOrThrow("origin")) != "c") continue
                    val name = list.getString(list.getColumnIndexOrThrow("name"))
                    val names = ArrayList<String>()
                    db.query("PRAGMA index_info(`$name`)", emptyArray()).use {
                        while (it.moveToNext()) names.add(it.getString(2))
                    }
                    indices.add(d_2(name, names))
                }
            }
            return e_2(table, columns, foreignKeys, indices)
        }
    }
}
