package app.base

import android.content.Context
import android.os.Bundle
import android.view.View
import core.ActivityInjector
import views.BindingFragment
import views.RootBinding

/**
 * Base of the info tab: it shows its binding, then runs its hooks in order: items, clicks, ads and
 * observers.
 */
abstract class BaseBindingFragment<VB : RootBinding> : BindingFragment<VB>() {
    /**
     * Set in onAttach. adsConfig() before attach throws UninitializedPropertyAccessException.
     */
    private lateinit var injector: ActivityInjector

    var reloadNativeOnResume = false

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

    /**
     * The hooks run after super, when the view exists. Clicks and observers come after items, so
     * they act on a filled list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupItems()
        setupClicks()
        setupAds()
        setupObservers()
    }

    /**
     * The subclass supplies the binding through inflateBinding.
     */
    override fun newBinding(): VB = inflateBinding()
}
