package app.bloodpressure.dao

/**
 * One heart rate reading; status is an integer code while range holds display text.
 */
data class HeartRateEntity(
    val id: Int,
    val heartRate: Int,
    val status: Int,
    val range: String,
    val color: String,
    val description: String,
    val icon: Int,
    val date: Long,
    val time: String,
    val isFileTemp: Boolean
)
