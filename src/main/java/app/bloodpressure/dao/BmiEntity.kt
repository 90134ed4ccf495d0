/*
 * Immutable BMI record with integer height and weight and a Double bmi; @JvmField makes each
 * property a public Java field.
 */
package app.bloodpressure.dao

data class BmiEntity(
    @JvmField val id: Int,
    @JvmField val height: Int,
    @JvmField val weight: Int,
    @JvmField val bmi: Double,
    @JvmField val gender: Boolean,
    @JvmField val status: String,
    @JvmField val date: Long,
    @JvmField val time: String,
    @JvmField val description: String,
    @JvmField val isFileTemp: Boolean
)
