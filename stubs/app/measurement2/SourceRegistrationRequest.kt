// Stand-in for androidx ads-adservices WebSourceRegistrationRequest (renamed): the fields MeasurementApiImpl reads.
package app.measurement2

import android.net.Uri
import android.view.InputEvent

class SourceRegistrationRequest(
    val sourceRegistrationRequests: List<RegistrationParams>,
    val topOriginUri: Uri,
    val inputEvent: InputEvent?,
    val appDestination: Uri?,
    val webDestination: Uri?,
    val verifiedDestination: Uri?,
)
