package sf

import app.health.model.BloodSugar
import mapper.EntityMappers

/** The main and result screens' native ads. */
object AdStateHolder {
    @JvmField var cachedNativeAd: Any? = null
    @JvmField var nativeAd: Any? = null
    @JvmField var nativeAll: Any? = null
    @JvmField var nativeResult: Any? = null

    fun toEntity(bloodSugar: BloodSugar) = EntityMappers.toEntity(bloodSugar)
}
