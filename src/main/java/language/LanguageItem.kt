package language

/** A language the app can be shown in; code is its locale code. */
data class LanguageItem(
    val name: String,
    val code: String?,
    var isSelected: Boolean = false
)
