package base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.solvatra.bloodtracker.bptracker.ui.main.MainActivity
import core.ActivityInjector
import views.RootBinding

/** Base of the screens built on one view binding; [screenId] is the screen's id among the app's activities. */
abstract class BaseActivity<VB : RootBinding>(val screenId: Int = 0) : BaseTrackerActivity<VB>() {

    var isReloadNativeResult = false

    /** Set when the screen's native ad should be requested again on its next resume. */
    var needReloadAdsNative = false

    /**
     * Read on each access from the private file "config_app"; the platform hands back the same
     * instance each time.
     */
    val preferences: SharedPreferences
        get() = getSharedPreferences("config_app", Context.MODE_PRIVATE)

    /**
     * Several names for the same injector, so helpers that use any of them work.
     */
    val adConfig: ActivityInjector get() = injector
    fun adConfig(): ActivityInjector = injector
    fun adsConfig(): ActivityInjector = injector

    /** The stored counters and flags, and the remote flags, as the screen's helpers read them. */

    /** Shows that the screen is busy; screens that have nothing to show leave it empty. */
    open fun showLoading() {}

    /** Opens the screen; the interstitial ads that would come first never load here. */
    fun startWithDoubleAds(activity: Activity, intent: Intent) {
        activity.startActivity(intent)
    }

    /** The home interstitial never loads here, so the main screen opens at once. */
    fun showHomeInterstitialAd(context: Context) {
        // Starts the main screen from the given context.
        context.startActivity(Intent(context, MainActivity::class.java))
    }
}
