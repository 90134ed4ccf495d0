/*
 * Immutable blood-sugar reading with its concentration held as a Double; @JvmField makes each
 * property a public Java field.
 */
package app.bloodpressure.dao

data class BloodSugarEntity(
    @JvmField val id: Int,
    @JvmField val sugarConcentration: Double,
    @JvmField val measured: Int,
    @JvmField val date: Long,
    @JvmField val time: String,
    @JvmField val note: String,
    @JvmField val isFileTemp: Boolean
)
