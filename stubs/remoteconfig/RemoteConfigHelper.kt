package remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

/**
 * Stand-in for Firebase Remote Config, which is not served here. There is no config server: fetch
 * brings nothing, and every value is the default (false, 0) unless the app itself set it.
 */
class RemoteConfigHelper private constructor() {

    /** Runs the config's own tasks; here on the calling thread. */
    val executor: Executor = Executor { it.run() }

    /** The settings the app applied, through TaskCallable kind 5. */
    var settings: RemoteConfigSettings? = null

    private val values = HashMap<String, Any>()

    /**
     * Succeeds at once; Firebase's fetch asks the server and can fail.
     */
    fun fetch(): Task<Void?> = Tasks.forResult(null)

    /** Fetch and activate: nothing new is ever fetched, so nothing changes. */
    fun fetchTask(): Task<Boolean> = Tasks.forResult(false)

    fun getBoolean(key: String): Boolean = values[key] as? Boolean ?: false

    /** The value as the update check reads it: whether the flag is on. */
    fun getValue(key: String): Boolean = getBoolean(key)

    fun getLong(key: String): Long = (values[key] as? Number)?.toLong() ?: 0L

    fun getDouble(key: String): Double = (values[key] as? Number)?.toDouble() ?: 0.0

    companion object {
        private val instance = RemoteConfigHelper()

        @JvmStatic
        fun getInstance(): RemoteConfigHelper = instance
    }
}
