package t1

/**
 * Part of the stand-in for the Room-style database runtime: [persistence.BaseDatabase] under the
 * shrunk name that androidx/work/impl/WorkDatabase_Impl still extends.
 */
typealias a0_2 = persistence.BaseDatabase
