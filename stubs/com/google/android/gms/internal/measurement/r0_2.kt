// Stand-in for the shrunk androidx ads-adservices MeasurementManager base (and a binding slot o00 reads).
package com.google.android.gms.internal.measurement

import android.net.Uri
import android.view.InputEvent
import app.measurement2.DeletionRequestParams
import app.measurement2.SourceRegistrationRequest
import app.measurement2.TriggerRegistrationRequest

abstract class r0_2 {
    abstract suspend fun deleteRegistrations(request: DeletionRequestParams)

    abstract suspend fun getMeasurementApiStatus(): Int

    abstract suspend fun registerSource(uri: Uri, inputEvent: InputEvent?)

    abstract suspend fun registerTrigger(uri: Uri)

    abstract suspend fun registerWebSource(request: SourceRegistrationRequest)

    abstract suspend fun registerWebTrigger(request: TriggerRegistrationRequest)

    companion object {
        /** Read by o00 as a binding; nothing is provided here. */
        @JvmField
        val d: Any? = null
    }
}
