/*
 * Immutable set of status, color and range strings, all required.
 */
package app.health.model

data class BloodSugarInfo(
    val status: String,
    val color: String,
    val range: String
)
