package listeners

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Completion of the Application's remote config fetch (kind 0). */
class TaskCompleteListener(val target: Any, val kind: Int) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        // This only logs whether the fetch succeeded; nothing here reacts to the result.
        Log.d("RemoteConfig", "fetch complete, successful: ${task.isSuccessful}")
    }
}
