package app.hilt

import android.os.Bundle
import android.view.View
import core.ActivityInjector
import views.BindingFragment
import views.RootBinding

/**
 * Base of the history fragment: makes its binding, then sets up its list, observers and data.
 * F, K, M and N run when the fragment is destroyed, resumed, started and stopped.
 */
abstract class ApiLevelRegistry<VB : RootBinding> : BindingFragment<VB>() {
    var reloadNativeAd = false

    val remoteConfig: ActivityInjector get() = ActivityInjector(requireContext())
    fun preferences(): ActivityInjector = remoteConfig

    abstract fun createBinding(): RootBinding
    open fun setupList() {}
    open fun bindObservers() {}
    open fun refreshData() {}
    open fun F() {}
    open fun K() {}
    open fun M() {}
    open fun N() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
        bindObservers()
        refreshData()
    }

    override fun onDestroy() {
        super.onDestroy()
        F()
    }

    override fun onResume() {
        super.onResume()
        K()
    }

    override fun onStart() {
        super.onStart()
        M()
    }

    override fun onStop() {
        super.onStop()
        N()
    }

    @Suppress("UNCHECKED_CAST")
    override fun newBinding(): VB = createBinding() as VB
}
