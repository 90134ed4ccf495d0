package v1

/** Part of the stand-in for the Room-style database runtime: an index of a table. */
data class d_2(val name: String, val columns: List<String>)
