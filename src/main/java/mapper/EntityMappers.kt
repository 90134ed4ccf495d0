/*
 * Copies each record type field by field between the screen model and the stored entity by
 * constructor position, so both directions must follow each constructor's parameter order.
 * toEntity is @JvmStatic for Java callers. toModel is not, so Java reaches it through
 * EntityMappers.INSTANCE.
 */
package mapper

import app.bloodpressure.dao.BloodPressureEntity
import app.bloodpressure.dao.BloodSugarEntity
import app.bloodpressure.dao.BmiEntity
import app.bloodpressure.dao.HeartRateEntity
import app.health.model.BloodPressure
import app.health.model.BloodSugar
import app.health.model.BmiData
import app.health.model.HeartRate

/** Maps the screens' models to the stored entities and back. */
object EntityMappers {
    /** The model has no colour or indicator text; they are stored empty. */
    @JvmStatic
    fun toEntity(bp: BloodPressure) = with(bp) {
        BloodPressureEntity(id, systolic, diastolic, pulse, date, time, note, icon, status, isFileTemp, "", "")
    }

    @JvmStatic
    fun toEntity(sugar: BloodSugar) = with(sugar) {
        BloodSugarEntity(id, sugarConcentration, measured, date, time, note, isFileTemp)
    }

    @JvmStatic
    fun toEntity(hr: HeartRate) = with(hr) {
        HeartRateEntity(id, heartRate, status, range, color, description, icon, date, time, isFileTemp)
    }

    @JvmStatic
    fun toEntity(bmi: BmiData) = with(bmi) {
        // Inside with(bmi) a bare bmi would name the parameter, the whole BmiData, so this.bmi
        // picks the model's bmi value.
        BmiEntity(id, height, weight, this.bmi, gender, status, date, time, description, isFileTemp)
    }

    /**
     * The model takes systolic, diastolic and pulse before id, unlike the entity, and the entity's
     * two extra strings are dropped.
     */
    fun toModel(e: BloodPressureEntity) =
        BloodPressure(e.systolic, e.diastolic, e.pulse, e.id, e.date, e.time, e.note, e.icon, e.status, e.isFileTemp)

    fun toModel(e: BloodSugarEntity) =
        BloodSugar(e.id, e.sugarConcentration, e.measured, e.date, e.time, e.note, e.isFileTemp)

    fun toModel(e: HeartRateEntity) =
        HeartRate(e.id, e.heartRate, e.status, e.range, e.color, e.description, e.icon, e.date, e.time, e.isFileTemp)

    fun toModel(e: BmiEntity) =
        BmiData(e.id, e.height, e.weight, e.bmi, e.gender, e.status, e.date, e.time, e.description, e.isFileTemp)
}
