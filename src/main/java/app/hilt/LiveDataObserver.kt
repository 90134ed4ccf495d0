/*
 * Adapts a Function1 into a LiveData Observer that forwards each changed value to that function.
 */
package app.hilt

import androidx.lifecycle.Observer
import bf.FunctionAdapter

class LiveDataObserver(
    @JvmField val kind: Int,
    @JvmField val function: Function1<Any?, Any?>
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Another LiveDataObserver counts as equal when its function is equal, and hashCode uses the
     * same function, so kind plays no part.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            function == (other as? LiveDataObserver)?.function
        } else {
            false
        }
    }

    override fun hashCode(): Int = function.hashCode()
}
