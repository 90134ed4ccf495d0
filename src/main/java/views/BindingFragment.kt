package views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import viewmodel.ViewModelFactories

/** Root of the tab fragments: it shows its view binding and makes its view models with the app's factory. */
abstract class BindingFragment<VB : RootBinding> : Fragment() {
    /**
     * JvmName renames the property getter so it does not clash with getBinding() below, which Java
     * callers use.
     */
    @get:JvmName("binding")
    lateinit var binding: VB

    fun getBinding(): VB = binding

    /** The fragment's binding, made by the hook its kind of fragment names. */
    protected abstract fun newBinding(): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new binding is made each time the view is created. Reading binding before the first
        // onCreateView throws, since it is lateinit.
        binding = newBinding()
        return binding.root
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        ViewModelFactories.getActivityFactory(requireContext(), super.getDefaultViewModelProviderFactory())
}
