package v1

/**
 * Part of the stand-in for the Room-style database runtime (not served here): one column of a
 * table, as the schema declares it or as SQLite reports it.
 */
class a_2(
    val primaryKeyPosition: Int,
    val name: String,
    val type: String,
    val defaultValue: String?,
    val notNull: Boolean,
    val createdFrom: Int,
) {
    /**
     * Ignores defaultValue and compares raw type, unlike Room, which compares type affinity.
     */
    override fun equals(other: Any?): Boolean = other is a_2 && name == other.name &&
        type.equals(other.type, ignoreCase = true) && notNull == other.notNull &&
        primaryKeyPosition == other.primaryKeyPosition

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String =
        "Column{name='$name', type='$type', notNull=$notNull, primaryKeyPosition=$primaryKeyPosition, defaultValue='$defaultValue'}"
}
