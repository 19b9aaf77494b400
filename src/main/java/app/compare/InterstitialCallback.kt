/*
 * Opens a screen from a fragment once the ad handling reports start.
 */
package app.compare

import android.content.Intent
import androidx.fragment.app.Fragment
import app.sdk.callbacks.ViewClickUtils

/**
 * The interstitial's callback: once the ad is done (or none showed), kind 1 opens the tool screen
 * chosen in the tools tab.
 */
class InterstitialCallback(val fragment: Fragment, val clazz: Class<*>?, val kind: Int) : ViewClickUtils() {
    override fun onStart() {
        // kind is not read here; clazz is started from the fragment's activity, and
        // requireActivity throws if the fragment is detached.
        fragment.startActivity(Intent(fragment.requireActivity(), clazz))
    }
}
