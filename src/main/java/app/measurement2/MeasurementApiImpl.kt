/*
 * Turns the callback-based Android MeasurementManager API into suspend functions. Each method
 * copies its parameters into the platform request type and calls the manager with Runnable::run as
 * executor, so the callback runs on whichever thread delivers it. It then suspends until the
 * receiver made by asOutcomeReceiver resumes the cancellable continuation.
 */
package app.measurement2

import android.adservices.measurement.DeletionRequest
import android.adservices.measurement.MeasurementManager
import android.adservices.measurement.WebSourceParams
import android.adservices.measurement.WebSourceRegistrationRequest
import android.adservices.measurement.WebTriggerParams
import android.adservices.measurement.WebTriggerRegistrationRequest
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import com.google.android.gms.internal.measurement.r0_2
import kotlinx.coroutines.suspendCancellableCoroutine
import outcome.asOutcomeReceiver

class MeasurementApiImpl(
    context: Context,
) : r0_2() {

    /**
     * The manager is fetched once at construction and shared by all six calls.
     */
    val manager: MeasurementManager = context.getSystemService(MeasurementManager::class.java)

    override suspend fun deleteRegistrations(request: DeletionRequestParams) {
        // The continuation is typed Any because its result is dropped, and only the resumption
        // ends the wait.
        suspendCancellableCoroutine<Any> {
            // Start, end, domain URIs and origin URIs are copied one to one into the builder.
            manager.deleteRegistrations(
                DeletionRequest.Builder()
                    .setEnd(request.end)
                    .setStart(request.start)
                    .setDomainUris(request.domainUris)
                    .setOriginUris(request.originUris)
                    .build(),
                Runnable::run,
                it.asOutcomeReceiver()
            )
        }
    }

    override suspend fun getMeasurementApiStatus(): Int {
        return suspendCancellableCoroutine {
            // The Int the receiver resumes with is returned as is.
            manager.getMeasurementApiStatus(Runnable::run, it.asOutcomeReceiver())
        }
    }

    override suspend fun registerSource(uri: Uri, inputEvent: InputEvent?) {
        suspendCancellableCoroutine<Any> {
            // A null inputEvent is passed to the manager unchanged.
            manager.registerSource(uri, inputEvent, Runnable::run, it.asOutcomeReceiver())
        }
    }

    override suspend fun registerTrigger(uri: Uri) {
        suspendCancellableCoroutine<Any> {
            manager.registerTrigger(uri, Runnable::run, it.asOutcomeReceiver())
        }
    }

    override suspend fun registerWebSource(request: SourceRegistrationRequest) {
        // The optional fields, the input event and the app, web and verified destinations, are set
        // on the builder after the params list and the top origin.
        suspendCancellableCoroutine<Any> { continuation ->
            manager.registerWebSource(
                WebSourceRegistrationRequest.Builder(
                    request.sourceRegistrationRequests.map {
                        // Each entry becomes one WebSourceParams that keeps its URI and debug-key
                        // flag, in list order, and topOriginUri is the second builder argument.
                        WebSourceParams.Builder(it.registrationUri).setDebugKeyAllowed(it.debugKeyAllowed).build()
                    },
                    request.topOriginUri
                )
                    .setInputEvent(request.inputEvent)
                    .setAppDestination(request.appDestination)
                    .setWebDestination(request.webDestination)
                    .setVerifiedDestination(request.verifiedDestination)
                    .build(),
                Runnable::run,
                continuation.asOutcomeReceiver()
            )
        }
    }

    override suspend fun registerWebTrigger(request: TriggerRegistrationRequest) {
        suspendCancellableCoroutine<Any> { continuation ->
            manager.registerWebTrigger(
                WebTriggerRegistrationRequest.Builder(
                    request.triggerRegistrationRequests.map {
                        // Triggers use the same mapping, with destination passed as the second
                        // builder argument.
                        WebTriggerParams.Builder(it.registrationUri).setDebugKeyAllowed(it.debugKeyAllowed).build()
                    },
                    request.destination
                ).build(),
                Runnable::run,
                continuation.asOutcomeReceiver()
            )
        }
    }
}
