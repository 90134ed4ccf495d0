package migration

/** Part of the stand-in for the Room-style database runtime: a migration between two versions. */
abstract class SchemaMigration(val startVersion: Int, val endVersion: Int)
