package app.bloodpressure.dao

/**
 * One BMI record; gender is stored as a Boolean flag.
 */
data class BmiEntity(
    val id: Int,
    val height: Int,
    val weight: Int,
    val bmi: Double,
    val gender: Boolean,
    val status: String,
    val date: Long,
    val time: String,
    val description: String,
    val isFileTemp: Boolean
)
