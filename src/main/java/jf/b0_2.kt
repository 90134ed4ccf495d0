package jf

import app.health.model.BloodPressure
import mapper.EntityMappers

/** The blood pressure mapping under the name the history delete uses. */
object b0_2 {
    fun q(bloodPressure: BloodPressure) = EntityMappers.toEntity(bloodPressure)
}
