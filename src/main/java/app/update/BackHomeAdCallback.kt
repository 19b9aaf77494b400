/*
 * The given activity is closed from onStart, the one hook overridden from ViewClickUtils.
 */
package app.update

import android.app.Activity
import android.content.Context
import app.sdk.callbacks.ViewClickUtils

/** The back-home interstitial's callback: once the ad is done (or none showed), the screen closes. */
class BackHomeAdCallback(val activity: Activity, val context: Context) : ViewClickUtils() {
    override fun onStart() {
        activity.finish()
    }
}
