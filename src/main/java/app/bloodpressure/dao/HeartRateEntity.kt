/*
 * Immutable heart-rate record whose status is an Int, unlike the String status of
 * BloodPressureEntity; @JvmField gives Java direct access to each field.
 */
package app.bloodpressure.dao

data class HeartRateEntity(
    @JvmField val id: Int,
    @JvmField val heartRate: Int,
    @JvmField val status: Int,
    @JvmField val range: String,
    @JvmField val color: String,
    @JvmField val description: String,
    @JvmField val icon: Int,
    @JvmField val date: Long,
    @JvmField val time: String,
    @JvmField val isFileTemp: Boolean
)
