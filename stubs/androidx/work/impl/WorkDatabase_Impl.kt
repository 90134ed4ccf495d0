package androidx.work.impl

import persistence.BaseDatabase

/**
 * Stand-in for WorkManager's generated database class, named only by the schema delegate's
 * WorkManager branch, which this app never takes (it builds its delegate for its own schema).
 */
abstract class WorkDatabase_Impl : BaseDatabase()
