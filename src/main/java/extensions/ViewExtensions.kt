package extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass

/** Helpers the shrinker kept together: view model lazies, click listeners, coroutine results. */
object ViewExtensions {
    /** The view model owner a lazy producer gives. */
    @JvmStatic
    fun resolveOwner(owner: Lazy<*>): ViewModelStoreOwner = owner.value as ViewModelStoreOwner

    /** A fragment's lazily made view model; the served lifecycle has no creation extras to pass. */
    @JvmStatic
    fun <VM : ViewModel> createViewModelLazy(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: () -> ViewModelStore,
        extrasProducer: () -> Any?,
        factoryProducer: () -> ViewModelProvider.Factory,
    ): ViewModelLazy<VM> = ViewModelLazy(viewModelClass, storeProducer, factoryProducer)

    /**
     * The action receives the view itself as its argument.
     */
    @JvmStatic
    fun setClickListener(view: View, action: (Any?) -> Unit) = view.setSafeClickListener { action(view) }

    /** Rethrows the failure a resumed coroutine was given. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        // Values that are not a Result are ignored; a successful Result's value is discarded.
        if (result is Result<*>) result.getOrThrow()
    }

    /**
     * Same guard as setClickListener; the action's return value is dropped.
     */
    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Any?) = view.setSafeClickListener { action(view) }

    /**
     * Uses the per-view half-second guard, so a fast double tap runs the action once.
     */
    @JvmStatic
    fun setOnSafeClickListener(view: View, action: () -> Unit) = view.setSafeClickListener(action)
}
