/*
 * Immutable data class holding one measurement entry's id, timestamp, time text, type and flags.
 */
package app.health.model

data class BloodDataModel(
    val id: Int = 0,
    val date: Long = 0,
    val time: String = "",
    val type: MeasureType = MeasureType.BloodPressure,
    val weekdays: String = "",
    val isFileTemp: Boolean = false,
    val isAds: Int = 1
)
