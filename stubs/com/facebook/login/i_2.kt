// Stand-in for a shrunk Facebook login dialog (the Facebook SDK is not served here); the app never
// makes one, so sign-in never starts.
package com.facebook.login

import android.app.Dialog
import android.view.View

abstract class i_2 {
    /** The dialog showing the content, if any. */
    @JvmField var l0: Dialog? = null

    /** The pending login request, if any. */
    @JvmField var A0: Any? = null

    /** Builds the dialog's content. */
    abstract fun h0(isSmartLogin: Boolean): View

    /** Starts the login request; there is no login here. */
    open fun o0(request: Any) {}
}
