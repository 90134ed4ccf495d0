/*
 * Immutable title and content pair with an isAds flag that defaults to 0.
 */
package app.health.model

data class InfoDetailDataModel(
    val title: String = "",
    val content: String = "",
    val isAds: Int = 0
)
