package app.ui.home

import android.content.Context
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
 * Base of the tracker tab: it shows its binding, sets up the clicks once, and loads the data and
 * updates the views each time the tab comes back. Its view models are made with the app's factory.
 */
abstract class BaseBindingFragment<VB : RootBinding> : Fragment() {

    @get:JvmName("binding")
    lateinit var binding: VB

    lateinit var adsConfig: ActivityInjector

    var pendingNativeAdLoad = false

    val hostContext: Context get() = requireContext()

    fun getBinding(): VB = binding

    fun getAdPrefs(): ActivityInjector = adsConfig

    abstract fun createBinding(): VB
    open fun loadData() {}
    open fun updateViews() {}
    open fun setupClickListeners() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        adsConfig = ActivityInjector(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    override fun onResume() {
        super.onResume()
        loadData()
        updateViews()
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        ViewModelFactories.getActivityFactory(requireContext(), super.getDefaultViewModelProviderFactory())
}
