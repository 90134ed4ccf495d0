/*
 * Supplies the ViewModelProvider.Factory for a lazily created view model.
 */
package app.hilt

import extensions.ViewExtensions
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda
import kotlin.Lazy

class ViewModelFactoryLambda(
    @JvmField val fragment: Fragment,
    @JvmField val owner: Lazy<*>,
    @JvmField val kind: Int
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    fun factory(): ViewModelProvider.Factory {
        val ownerWithDefaults = ViewExtensions.resolveOwner(owner) as? HasDefaultViewModelProviderFactory
        // If the resolved owner has a default factory, that factory is used. If the owner does not
        // implement HasDefaultViewModelProviderFactory, the fragment's default factory is used
        // instead.
        val factory = ownerWithDefaults?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        return factory
    }

    override fun invoke(): ViewModelProvider.Factory {
        return factory()
    }
}
