package appupdate

import com.facebook.login.v_2
import com.google.android.gms.tasks.OnSuccessListener

class CallbackAdapter(
    val kind: Int,
    val function: (Any?) -> Unit
) : OnSuccessListener<Any?>, androidx.activity.result.b_2<Any?> {

    /**
     * Both kinds pass the result on unchanged.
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

    override fun b(o: Any?) {
        // Any o other than an a_2 throws ClassCastException.
        val activityResult = o as androidx.activity.result.a_2
        v_2.f0
        function.invoke(activityResult)
    }
}
