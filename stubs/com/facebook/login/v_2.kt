// Stand-in for a shrunk Facebook login class (not served here): its login client, which never signs in.
package com.facebook.login

open class v_2 {
    private val client = LoginClient()

    fun a0(): LoginClient = client
}

/** The login client: no sign-in happens here, so no result is ever handled. */
class LoginClient {
    fun j(requestCode: Int, resultCode: Int, data: android.content.Intent?): Boolean = false
}
