package app.base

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
 * Base of the info tab: it shows its binding, then runs its hooks in order: items, clicks, ads and
 * observers. Its view models are made with the app's factory.
 */
abstract class BaseBindingFragment<VB : RootBinding> : Fragment() {

    @get:JvmName("binding")
    lateinit var binding: VB

    private lateinit var injector: ActivityInjector

    var reloadNativeOnResume = false

    fun getBinding(): VB = binding

    fun adsConfig(): ActivityInjector = injector

    abstract fun inflateBinding(): VB
    abstract fun setupItems()
    abstract fun setupClicks()
    abstract fun setupAds()
    abstract fun setupObservers()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injector = ActivityInjector(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupItems()
        setupClicks()
        setupAds()
        setupObservers()
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        ViewModelFactories.getActivityFactory(requireContext(), super.getDefaultViewModelProviderFactory())
}
