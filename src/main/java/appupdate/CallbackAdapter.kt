/*
 * Forwards a result from either a Play services task success or an Activity Result callback to one
 * wrapped function.
 */
package appupdate

import com.google.android.gms.tasks.OnSuccessListener

class CallbackAdapter(
    val kind: Int,
    val function: (Any?) -> Unit
) : OnSuccessListener<Any?>, androidx.activity.result.ActivityResultCallback<Any?> {

    /**
     * Both kind branches pass result to function unchanged.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> {
                function.invoke(result)
            }
            else -> {
                function.invoke(result)
            }
        }
    }

    override fun onActivityResult(o: Any?) {
        // Any o other than an ActivityResult throws ClassCastException.
        val activityResult = o as androidx.activity.result.ActivityResult
        function.invoke(activityResult)
    }
}
