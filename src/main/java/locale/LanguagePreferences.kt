package locale

import android.content.Context
import java.util.Locale

/** The language the user chose ("MY_PRE" / "KEY_LANGUAGE"), and applying it to the app. */
object LanguagePreferences {
    /**
     * A missing key reads as "en".
     */
    fun getLanguage(context: Context): String =
        context.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).getString("KEY_LANGUAGE", "en") ?: "en"

    fun saveLanguage(context: Context, code: String?) {
        // apply() writes in the background, but a read right after already sees the new value.
        context.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).edit().putString("KEY_LANGUAGE", code).apply()
    }

    /** Makes the language the app's locale, for its resources from now on. */
    @Suppress("DEPRECATION")
    fun setLocale(context: Context, code: String?) {
        // A null code falls back to English, matching getLanguage's default.
        val locale = Locale(code ?: "en")
        Locale.setDefault(locale)
        // Both the given context's and the application's resources are updated, so strings read
        // through either use the new language.
        for (resources in listOf(context.resources, context.applicationContext.resources)) {
            val configuration = resources.configuration
            configuration.setLocale(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }
}
