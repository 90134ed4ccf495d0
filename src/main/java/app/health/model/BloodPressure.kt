/*
 * Mutable record of systolic, diastolic and pulse readings, which default to 100, 60 and 60 when a
 * caller omits them.
 */
package app.health.model

data class BloodPressure(
    var systolic: Int = 100,
    var diastolic: Int = 60,
    var pulse: Int = 60,
    var id: Int = 0,
    var date: Long = 0L,
    var time: String = "",
    var note: String = "",
    var icon: Int = 0,
    var status: String = "",
    val isFileTemp: Boolean = false
)
