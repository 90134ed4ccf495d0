package persistence

import android.content.Context
import sqlite.OpenHelperFactory

/** Part of the stand-in for the Room-style database runtime: where and how a database opens. */
class DatabaseConfig(
    val context: Context,
    val name: String?,
    val openHelperFactory: OpenHelperFactory,
)
