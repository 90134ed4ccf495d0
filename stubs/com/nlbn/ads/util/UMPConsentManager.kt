package com.nlbn.ads.util

import android.app.Activity
import android.content.Context

/**
 * Stand-in for the ad library's consent manager over Google's UMP SDK (not served here). No
 * consent form is needed: a consent update finishes at once and ads may then be requested.
 */
class UMPConsentManager private constructor() {
    private var gathered = false

    fun canRequestAds(): Boolean = gathered

    fun isPrivacyOptionsRequired(): Boolean = false

    fun canShowAds(): Boolean = canRequestAds()

    fun reset() {
        gathered = false
    }

    fun requestConsentInfoUpdate(activity: Activity, listener: ConsentUpdateListener) {
        gathered = true
        listener.onConsentFlowFinished()
        listener.onAllUpdateFailureOrSuccess()
    }

    companion object {
        private val instance = UMPConsentManager()

        @JvmStatic
        fun getInstance(context: Context): UMPConsentManager = instance
    }
}
