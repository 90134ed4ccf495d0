package app.bloodpressure.dao

/**
 * One blood sugar reading; measured is an integer code, not a timestamp.
 */
data class BloodSugarEntity(
    val id: Int,
    val sugarConcentration: Double,
    val measured: Int,
    val date: Long,
    val time: String,
    val note: String,
    val isFileTemp: Boolean
)
