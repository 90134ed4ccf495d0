package app.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import viewmodel.ViewModelFactories
import views.RootBinding

/**
 * Base of the settings tab: it shows its binding, then runs its hooks in order: views, data and
 * listeners. Its view models are made with the app's factory.
 */
abstract class BaseFragment<VB : RootBinding> : Fragment() {

    lateinit var binding: VB

    abstract fun createBinding(): VB
    open fun initView() {}
    open fun initData() {}
    open fun initListener() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initListener()
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        ViewModelFactories.getActivityFactory(requireContext(), super.getDefaultViewModelProviderFactory())
}
