package base

import core.ActivityInjector
import views.RootBinding

/** Base of the article screen; [screenId] is the screen's id among the app's activities. */
abstract class BaseInfoActivity<VB : RootBinding>(val screenId: Int = 0) : BaseTrackerActivity<VB>() {
    var needsAdReload = false

    val preferences: ActivityInjector get() = injector

    /** The article's type comes from the extras, then its list, items and title. */
    override fun runHooks() {
        // Replaces the base order entirely, so the other base hooks never run on this screen.
        readIntentExtras()
        setupRecyclerView()
        loadInfoItems()
        setupClickListeners()
        updateUi()
    }
}
