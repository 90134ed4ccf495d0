package tasks

import appupdate.InAppUpdate
import com.google.android.gms.tasks.OnFailureListener

/** Failure of a task: kind 6, the update check failed, so the app goes on without updating. */
class TaskFailureListener(val target: Any, val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        (target as InAppUpdate).listener.onFinish()
    }
}
