package sqlite

/** Part of the stand-in for the Room-style database runtime: makes a database's open helper. */
fun interface OpenHelperFactory {
    fun create(config: OpenHelperConfig): OpenHelper
}
