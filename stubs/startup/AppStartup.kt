package startup

import android.content.Context

/**
 * Stand-in for the Firebase app start-up (not served here). There is no Firebase service to start;
 * it keeps the application context it was given.
 */
object AppStartup {
    var context: Context? = null

    @JvmStatic
    fun initialize(context: Context) {
        this.context = context.applicationContext
    }
}
