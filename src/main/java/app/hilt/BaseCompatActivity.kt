package app.hilt

import base.BaseTrackerActivity
import core.ActivityInjector
import views.RootBinding

/** Base of the main and blood pressure result screens; [screenId] is the screen's id among the app's activities. */
abstract class BaseCompatActivity<VB : RootBinding>(val screenId: Int = 0) : BaseTrackerActivity<VB>() {
    var shouldReloadNativeAd = false

    /**
     * Exposes the base activity's injector under this name.
     */
    fun adConfig(): ActivityInjector = injector

    /** The tabs or status list and their listeners come first, so the views can select in them. */
    override fun runHooks() {
        applyStatusBarColor()
        setupAdapter()
        setupListeners()
        initViews()
        // Result data loads last, once the adapter, listeners and views are in place.
        loadResultData()
    }
}
