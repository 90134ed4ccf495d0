/*
 * Immutable data class holding blood pressure values as strings, together with the display color,
 * status, indicator text and icon.
 */
package app.health.model

data class BloodPressureInfo(
    val systolic: String,
    val diastolic: String,
    val color: String,
    val status: String,
    val textIndicator: String,
    val icon: Int,
    val id: Int,
    val date: String = "0L",
    val time: String = ""
) {
    /**
     * toString prints the name BPInfoDataModel rather than the class name, and lists all nine
     * properties.
     */
    override fun toString(): String {
        return "BPInfoDataModel(systolic=$systolic, diastolic=$diastolic, color=$color, status=$status, textIndicator=$textIndicator, icon=$icon, id=$id, date=$date, time=$time)"
    }
}
