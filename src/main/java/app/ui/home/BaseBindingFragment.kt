package app.ui.home

import android.content.Context
import android.os.Bundle
import android.view.View
import core.ActivityInjector
import views.BindingFragment
import views.RootBinding

/**
 * Base of the tracker tab: it shows its binding, sets up the clicks once, and loads the data and
 * updates the views each time the tab comes back.
 */
abstract class BaseBindingFragment<VB : RootBinding> : BindingFragment<VB>() {
    lateinit var adsConfig: ActivityInjector

    var pendingNativeAdLoad = false

    val hostContext: Context get() = requireContext()

    fun getAdPrefs(): ActivityInjector = adsConfig

    abstract fun createBinding(): VB
    open fun loadData() {}
    open fun updateViews() {}
    open fun setupClickListeners() {}

    /**
     * The injector is built on attach, so adsConfig and getAdPrefs throw if read before the
     * fragment is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        adsConfig = ActivityInjector(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    /**
     * Runs on every return to the tab, so records changed elsewhere show up; loadData comes first
     * so updateViews sees the fresh data.
     */
    override fun onResume() {
        super.onResume()
        loadData()
        updateViews()
    }

    override fun newBinding(): VB = createBinding()
}
