package app.hilt

import base.BaseTrackerActivity
import core.ActivityInjector
import views.RootBinding

/** Base of the main and blood pressure result screens; [screenId] is the screen's id among the app's activities. */
abstract class BaseCompatActivity<VB : RootBinding>(val screenId: Int = 0) : BaseTrackerActivity<VB>() {
    var shouldReloadNativeAd = false

    fun adConfig(): ActivityInjector = injector
}
