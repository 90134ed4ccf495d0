package sqlite

import android.content.Context
import persistence.OpenHelperCallback

/** Part of the stand-in for the Room-style database runtime: what an open helper is made from. */
class OpenHelperConfig(
    val context: Context,
    val name: String?,
    val callback: OpenHelperCallback,
    val useNoBackupDirectory: Boolean,
)
