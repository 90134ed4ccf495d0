/*
 * Records, in a weakly held set, each object passed in while shielding is on, and analyzes the
 * throwable and saves a CrashShield report only when q0_2.c() is true. isShielded then answers
 * whether an object was recorded.
 */
package app.crashshield

import analysis.ExceptionReporter

import com.facebook.q0_2

import instrument.InstrumentReport
import instrument.ReportType

import java.util.Collections
import java.util.WeakHashMap

object CrashShieldHandler {
    val shieldedObjects: MutableSet<Any> =
        Collections.newSetFromMap<Any>(WeakHashMap<Any, Boolean>())

    var crashShieldEnabled = false

    fun shieldAndReport(obj: Any, t: Throwable?) {
        if (!crashShieldEnabled) {
            return
        }

        shieldedObjects.add(obj)

        if (q0_2.c()) {
            ExceptionReporter.analyze(t)

            InstrumentReport(t, ReportType.CrashShield).save()
        }
    }

    fun isShielded(obj: Any): Boolean {
        return shieldedObjects.contains(obj)
    }
}
