package base

import core.ActivityInjector
import views.RootBinding

/** Base of the blood pressure edit screen. */
abstract class BindingActivity<VB : RootBinding> : BaseTrackerActivity<VB>() {
    /**
     * Another name for the screen's injector, as its helpers call it.
     */
    fun featureFlags(): ActivityInjector = injector
}
