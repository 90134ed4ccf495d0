/*
 * Groups four mutable measurement lists under an Int type; each instance gets its own new empty
 * lists by default.
 */
package app.health.model

data class StatisticsDataModel(
    val type: Int = 0,
    var bloodPressures: MutableList<BloodPressure> = mutableListOf(),
    var bloodSugars: MutableList<BloodSugar> = mutableListOf(),
    var heartRates: MutableList<HeartRate> = mutableListOf(),
    var listBmi: MutableList<BmiData> = mutableListOf()
)
