package core

import android.content.Context
import base.BaseTrackerActivity
import locale.LanguagePreferences
import views.RootBinding

/** Base of the first-run language and intro screens; [screenId] is the screen's id among the app's activities. */
abstract class BaseLanguageActivity<VB : RootBinding>(val screenId: Int = 0) : BaseTrackerActivity<VB>() {

    /**
     * Only finishes this screen.
     */
    fun gotoFinishActivity() = finish()

    /** Applies the saved language, then goes on. */
    fun confirmChangeLanguage(context: Context, onConfirmed: () -> Unit) {
        // The saved language is applied to the given context before onConfirmed runs.
        LanguagePreferences.setLocale(context, LanguagePreferences.getLanguage(context))
        onConfirmed()
    }
}
