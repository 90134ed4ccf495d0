/*
 * Acts as a no-argument function whose kind selects what it builds or does. It can return the
 * store file after registering its path as active, a ViewModelStore, a compiled SQL statement, a
 * configured SQLiteOpenHelper, the app's private SharedPreferences or a StoreDelegate. Kind 5 and
 * unmatched kinds instead run perform for its side effect and return Unit. Each branch casts obj
 * to the type it expects, so a mismatched obj throws ClassCastException.
 */
package datastore

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import androidx.lifecycle.ViewModelStoreOwner
import app.rating.SettingsFragment
import db.Database
import delegates.StoreDelegate
import holders.ValueHolder
import lists.ItemLists
import sql.StatementProvider
import sqlite.HelperConfig
import sqlite.OpenHelper
import views.PostedTask
import views.PostingView
import java.io.File

class DataStoreProvider(
    val obj: Any,
    val kind: Int
) : () -> Any? {

    /**
     * Kind 5 reloads the settings list from the fragment's context, and any other kind posts a
     * PostedTask of kind 3 on the view.
     */
    fun perform() {
        when (kind) {
            5 -> {
                val settings = obj as SettingsFragment
                settings.adapter.setData(ItemLists.build(settings.requireContext()))
            }
            else -> {
                val view = obj as PostingView
                view.post(PostedTask(view, 3))
            }
        }
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val store = obj as DataStoreImpl<*>
                // Any producePath result other than a File throws here.
                val file = store.producePath() as File
                val absPath = file.absolutePath
                // Only one active store is allowed per file.
                synchronized(DataStoreImpl.lock) {
                    check(!DataStoreImpl.activePaths.contains(absPath)) {
                        "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                    DataStoreImpl.activePaths.add(absPath)
                }
                // The path stays in activePaths after this returns, so a second store on the same
                // file fails the check above.
                file
            }
            1 -> (obj as ViewModelStoreOwner).viewModelStore
            2 -> {
                val provider = obj as StatementProvider
                val sql = provider.createQuery()
                val database = provider.database as Database
                // Both checks run before the helper is asked for a writable database.
                database.verifyAccess()
                database.verifyState()
                database.openHelper().writableDatabase().compileStatement(sql)
            }
            3 -> {
                val config = obj as HelperConfig
                val helper: SQLiteOpenHelper
                // The file moves under noBackupFilesDir only when a name exists and
                // useNoBackupDirectory is set. Otherwise config.name, possibly null, is passed as
                // is.
                if (config.name != null && config.useNoBackupDirectory) {
                    val noBackupFilesDir = config.context.noBackupFilesDir
                    val file = File(noBackupFilesDir, config.name)
                    helper = OpenHelper(
                        config.context,
                        file.absolutePath,
                        ValueHolder(null, 10),
                        config.callback,
                        config.allowDataLossOnRecovery
                    )
                } else {
                    helper = OpenHelper(
                        config.context,
                        config.name,
                        ValueHolder(null, 10),
                        config.callback,
                        config.allowDataLossOnRecovery
                    )
                }
                // The write-ahead logging flag is applied to whichever helper was built.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                helper
            }
            // MODE_PRIVATE keeps the file readable only by this app.
            4 -> (obj as Context).getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            5 -> {
                perform()
                Unit
            }
            6 -> StoreDelegate(obj as DataStoreHolder)
            else -> {
                perform()
                Unit
            }
        }
    }
}
