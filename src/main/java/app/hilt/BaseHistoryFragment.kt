package app.hilt

import android.os.Bundle
import android.view.View
import core.ActivityInjector
import views.BindingFragment
import views.RootBinding

/**
 * Base of the history fragment: makes its binding, then sets up its list, observers and data.
 * onDestroyed, onResumed, onStarted and onStopped run when the fragment is destroyed, resumed,
 * started and stopped.
 */
abstract class BaseHistoryFragment<VB : RootBinding> : BindingFragment<VB>() {
    var reloadNativeAd = false

    /**
     * A new ActivityInjector is built from requireContext on every read, so reading it while the
     * fragment is detached throws.
     */
    val remoteConfig: ActivityInjector get() = ActivityInjector(requireContext())
    fun preferences(): ActivityInjector = remoteConfig

    abstract fun createBinding(): RootBinding
    open fun setupList() {}
    open fun bindObservers() {}
    open fun refreshData() {}
    open fun onDestroyed() {}
    open fun onResumed() {}
    open fun onStarted() {}
    open fun onStopped() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
        bindObservers()
        refreshData()
    }

    override fun onDestroy() {
        super.onDestroy()
        onDestroyed()
    }

    override fun onResume() {
        super.onResume()
        onResumed()
    }

    override fun onStart() {
        super.onStart()
        onStarted()
    }

    override fun onStop() {
        super.onStop()
        onStopped()
    }

    /**
     * The cast is unchecked under erasure; if createBinding returns another type, the error
     * appears only where the binding is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newBinding(): VB = createBinding() as VB
}
