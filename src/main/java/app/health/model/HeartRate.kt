/*
 * Heart rate record whose status is an Int code, unlike the String status in other models;
 * heartRate defaults to 80.
 */
package app.health.model

data class HeartRate(
    val id: Int = 0,
    var heartRate: Int = 80,
    var status: Int = 0,
    val range: String = "",
    var color: String = "",
    var description: String = "",
    var icon: Int = 0,
    var date: Long = 0L,
    var time: String = "",
    val isFileTemp: Boolean = false
)
