// Stand-in for the ad library's consent manager (UMP): consent answers that ads may be requested.
package com.nlbn.ads.util

import android.app.Activity
import android.content.Context

class ConsentHelper {

    /** The consent information; there is none to reset. */
    @JvmField
    val consentInformation: ConsentInformation? = null

    /** Ads may be requested. */
    fun canRequestAds(): Boolean = true

    /** Consent is not required here. */
    fun isConsentNotRequired(): Boolean = true

    /** Consent was obtained. */
    fun isConsentObtained(): Boolean = true

    /** Gathers consent, then runs the callback. */
    fun gatherConsent(activity: Activity, callback: Runnable) {
        callback.run()
    }

    interface ConsentInformation {
        fun reset()
    }

    companion object {
        private var instance: ConsentHelper? = null

        @JvmStatic
        fun getInstance(context: Context): ConsentHelper = instance ?: ConsentHelper().also { instance = it }
    }
}
