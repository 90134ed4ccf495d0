// Stand-in for androidx ads-adservices DeletionRequest (renamed): the fields MeasurementApiImpl reads.
package app.measurement2

import android.net.Uri
import java.time.Instant

class DeletionRequestParams(
    val start: Instant,
    val end: Instant,
    val domainUris: List<Uri>,
    val originUris: List<Uri>,
)
