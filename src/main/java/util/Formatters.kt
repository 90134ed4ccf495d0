package util

import android.content.Context
import app.health.model.SettingDataModel
import com.solvatra.bloodtracker.bptracker.R
import language.LanguageItem

object Formatters {
    /** The languages the app offers, none chosen; a new list on every call. */
    fun getLanguages(context: Context): MutableList<LanguageItem> = mutableListOf(
        LanguageItem("English", "en"),
        LanguageItem("Español", "es"),
        LanguageItem("Français", "fr"),
        LanguageItem("Deutsch", "de"),
        LanguageItem("Português", "pt"),
        LanguageItem("Italiano", "it"),
        LanguageItem("हिन्दी", "hi"),
        LanguageItem("Bahasa Indonesia", "in"),
        LanguageItem("Tiếng Việt", "vi")
    )

    /** The settings list once the app is rated: language, share and privacy policy. */
    fun getSettingList(context: Context): List<SettingDataModel> = listOf(
        SettingDataModel(R.drawable.ic_language, context.getString(R.string.language_option)),
        SettingDataModel(R.drawable.ic_share, context.getString(R.string.share_with_friends)),
        SettingDataModel(R.drawable.ic_privacy_policy, context.getString(R.string.privacy_policy))
    )
}

fun getLanguages(context: Context): MutableList<LanguageItem> = Formatters.getLanguages(context)
