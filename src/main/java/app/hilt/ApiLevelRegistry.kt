package app.hilt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import core.ActivityInjector
import viewmodel.ViewModelFactories
import views.RootBinding

/**
 * Base of the history fragment: makes its binding, then sets up its list, observers and data.
 * F, K, M and N run when the fragment is destroyed, resumed, started and stopped.
 */
abstract class ApiLevelRegistry<VB : RootBinding> : Fragment() {
    lateinit var binding: VB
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("UNCHECKED_CAST")
        binding = createBinding() as VB
        return binding.root
    }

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

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        ViewModelFactories.getActivityFactory(requireContext(), super.getDefaultViewModelProviderFactory())
}
