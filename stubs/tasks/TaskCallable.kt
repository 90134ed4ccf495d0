package tasks

import java.util.concurrent.Callable
import remoteconfig.RemoteConfigHelper
import remoteconfig.RemoteConfigSettings

/**
 * Stand-in for the remote-config task body that applies new settings (kind 5), which the shrinker
 * moved into the app. Not served here.
 */
class TaskCallable(val target: Any, val kind: Int, val value: Any?) : Callable<Any?> {

    override fun call(): Any? {
        (target as RemoteConfigHelper).settings = value as RemoteConfigSettings
        return null
    }
}
