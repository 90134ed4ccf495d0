/*
 * Immutable record of one blood-pressure reading. @JvmField exposes each property to Java as a
 * public field, and equality compares all twelve values.
 */
package app.bloodpressure.dao

data class BloodPressureEntity(
    @JvmField val id: Int,
    @JvmField val systolic: Int,
    @JvmField val diastolic: Int,
    @JvmField val pulse: Int,
    @JvmField val date: Long,
    @JvmField val time: String,
    @JvmField val note: String,
    @JvmField val icon: Int,
    @JvmField val status: String,
    @JvmField val isFileTemp: Boolean,
    @JvmField val color: String,
    @JvmField val textIndicator: String
)
