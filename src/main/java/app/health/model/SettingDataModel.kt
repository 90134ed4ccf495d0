/*
 * Pairs an icon Int with a feature name, and both are required.
 */
package app.health.model

data class SettingDataModel(
    val icon: Int,
    val featureName: String
)
