package app.bloodpressure.dao

/**
 * One stored blood pressure reading; date holds epoch millis and time a separate display string.
 */
data class BloodPressureEntity(
    val id: Int,
    val systolic: Int,
    val diastolic: Int,
    val pulse: Int,
    val date: Long,
    val time: String,
    val note: String,
    val icon: Int,
    val status: String,
    val isFileTemp: Boolean,
    val color: String,
    val textIndicator: String
)
