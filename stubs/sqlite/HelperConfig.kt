package sqlite

import android.content.Context
import persistence.OpenHelperCallback

/** Part of the stand-in for the Room-style database runtime: what a framework open helper is made from. */
class HelperConfig(
    val context: Context,
    val name: String?,
    val callback: OpenHelperCallback,
    val useNoBackupDirectory: Boolean = false,
    val allowDataLossOnRecovery: Boolean = false,
    val writeAheadLoggingEnabled: Boolean = false,
)
