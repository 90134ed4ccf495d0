// Stand-in for androidx ads-adservices WebSourceParams/WebTriggerParams: one registration URI and its debug-key flag.
package app.measurement2

import android.net.Uri

class RegistrationParams(
    val registrationUri: Uri,
    val debugKeyAllowed: Boolean,
)
