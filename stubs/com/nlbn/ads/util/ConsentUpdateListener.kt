package com.nlbn.ads.util

import com.google.android.ump.FormError

/** Stand-in for the ad library's consent callback (not served here). */
interface ConsentUpdateListener {
    fun onConsentFlowFinished()
    fun onConsentInfoUpdateFailure(formError: FormError)
    fun onAllUpdateFailureOrSuccess()
}
