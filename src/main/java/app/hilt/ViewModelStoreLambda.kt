/*
 * Supplies the ViewModelStore for a lazily created view model by resolving the shared lazy owner
 * and returning that owner's store.
 */
package app.hilt

import extensions.ViewExtensions
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda
import kotlin.Lazy

class ViewModelStoreLambda(
    @JvmField val owner: Lazy<*>,
    @JvmField val kind: Int
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    fun store(): ViewModelStore {
        return ViewExtensions.resolveOwner(owner).viewModelStore
    }

    override fun invoke(): ViewModelStore {
        return store()
    }
}
