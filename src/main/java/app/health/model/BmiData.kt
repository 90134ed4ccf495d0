/*
 * Mutable BMI record whose bmi is stored as given rather than computed from height and weight
 * here; gender is a Boolean.
 */
package app.health.model

data class BmiData(
    val id: Int = 0,
    var height: Int = 0,
    var weight: Int = 0,
    var bmi: Double = 0.0,
    var gender: Boolean = false,
    var status: String = "",
    var date: Long = 0,
    var time: String = "",
    val description: String = "",
    val isFileTemp: Boolean = false,
)
