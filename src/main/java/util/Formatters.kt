package util

import android.content.Context
import app.health.model.BloodSugarInfo
import app.health.model.SettingDataModel
import com.solvatra.bloodtracker.bptracker.R
import language.LanguageItem

/**
 * Fixed lists for the settings, language and BMI information screens. Strings are read in the
 * context's current language. Indonesian is "in", the code Java's Locale has long used for it. BMI
 * ranges are display text, and neighbouring bands share edge values such as 18.5 and 25.
 */
object Formatters {
    /**
     * The BMI bands of the weight and BMI information page, lowest first, each with its colour and
     * range; the same bands and names the BMI entry screen gives a result.
     */
    fun lorvoViaInfoList(context: Context): List<BloodSugarInfo> = listOf(
        BloodSugarInfo(context.getString(R.string.very_severely_underweight), "#5B8DEF", "< 16"),
        BloodSugarInfo(context.getString(R.string.severely_underweight), "#4FA3E0", "16 - 17"),
        BloodSugarInfo(context.getString(R.string.underweight), "#3FB8C9", "17 - 18.5"),
        BloodSugarInfo(context.getString(R.string.normal), "#00C57E", "18.5 - 25"),
        BloodSugarInfo(context.getString(R.string.overweight), "#F2B134", "25 - 30"),
        BloodSugarInfo(context.getString(R.string.obese_class_1), "#F08A3C", "30 - 35"),
        BloodSugarInfo(context.getString(R.string.obese_class_2), "#E5603B", "35 - 40"),
        BloodSugarInfo(context.getString(R.string.obese_class_3), "#C62E2E", ">= 40"),
    )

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

/**
 * This is a top-level shortcut to Formatters.getLanguages. Each call builds fresh items, so a
 * selection never carries over between lists.
 */
fun getLanguages(context: Context): MutableList<LanguageItem> = Formatters.getLanguages(context)
