package tasks

import androidx.emoji2.text.w_2
import java.util.concurrent.Callable
import remoteconfig.RemoteConfigHelper

/**
 * Stand-in for the remote-config task body that applies new settings (kind 5), which the shrinker
 * moved into the app. Not served here.
 */
class TaskCallable(val target: Any, val kind: Int, val value: Any?) : Callable<Any?> {

    override fun call(): Any? {
        (target as RemoteConfigHelper).settings = value as w_2
        return null
    }
}
