/*
 * Converts a long count from one holder's time unit to another's.
 */
package app.timeunit

object UnitConverter {
    @JvmStatic
    fun convert(value: Long, sourceUnit: TimeUnitHolder, targetUnit: TimeUnitHolder): Long =
        targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)
}
