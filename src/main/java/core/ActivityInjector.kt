package core

import android.content.Context
import remoteconfig.RemoteConfigHelper

/**
 * What the screens are injected with: the remote flags that turn each ad placement on, and the
 * app's stored counters and flags (the "config_app" preferences).
 */
class ActivityInjector(context: Context) {
    /**
     * One preferences file for every counter and flag this class stores.
     */
    private val prefs = context.getSharedPreferences("config_app", Context.MODE_PRIVATE)

    /** Whether the remote config turns this placement or feature on. */
    fun isEnabled(key: String): Boolean = RemoteConfigHelper.getInstance().getBoolean(key)

    /**
     * Ad and feature checks read the same remote boolean.
     */
    fun isAdEnabled(key: String): Boolean = isEnabled(key)

    fun getFlag(key: String): Boolean = isEnabled(key)

    /**
     * Keys never stored read as false here and as 0 in getInt.
     */
    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getInt(key: String): Int = prefs.getInt(key, 0)

    /**
     * Value comes first, then key, the reverse of putBoolean.
     */
    fun putInt(value: Int, key: String) = prefs.edit().putInt(key, value).apply()
}
