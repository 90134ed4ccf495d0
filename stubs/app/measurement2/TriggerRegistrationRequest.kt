// Stand-in for androidx ads-adservices WebTriggerRegistrationRequest (renamed): the fields MeasurementApiImpl reads.
package app.measurement2

import android.net.Uri

class TriggerRegistrationRequest(
    val triggerRegistrationRequests: List<RegistrationParams>,
    val destination: Uri,
)
