// Stand-in for the ad library's consent manager (UMP): consent answers that ads may be requested.
package com.nlbn.ads.util

import android.app.Activity
import android.content.Context

class j_2 {

    /** The consent information; there is none to reset. */
    @JvmField
    val b: ConsentInformation? = null

    /** Ads may be requested. */
    fun c(): Boolean = true

    /** Consent is not required here. */
    fun d(): Boolean = true

    /** Consent was obtained. */
    fun e(): Boolean = true

    /** Gathers consent, then runs the callback. */
    fun g(activity: Activity, callback: Runnable) {
        callback.run()
    }

    interface ConsentInformation {
        fun reset()
    }

    companion object {
        private var instance: j_2? = null

        @JvmStatic
        fun f(context: Context): j_2 = instance ?: j_2().also { instance = it }
    }
}
