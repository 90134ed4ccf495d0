/*
 * Record of one blood sugar reading; measured defaults to -1 when a caller omits it.
 */
package app.health.model

data class BloodSugar(
    val id: Int = 0,
    var sugarConcentration: Double = 0.0,
    var measured: Int = -1,
    var date: Long = 0,
    var time: String = "",
    var note: String = "",
    val isFileTemp: Boolean = false,
)
