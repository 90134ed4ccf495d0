package v1

/** Part of the stand-in for the Room-style database runtime: a foreign key of a table. */
data class b_2(
    val referenceTable: String,
    val onDelete: String,
    val onUpdate: String,
    val columnNames: List<String>,
    val referenceColumnNames: List<String>,
)
