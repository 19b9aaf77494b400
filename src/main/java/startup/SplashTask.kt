/*
 * Posted by the splash screen to move it on. Both kinds end in ActivityAction kind 6, either
 * called directly or passed to loadSplashOpen as what follows the ad.
 */
package startup

import app.autoloan.handlers.ActivityAction
import app.ui.util.ViewUtils
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.splash.SplashActivity
import com.nlbn.ads.util.b_2

/**
 * Kind 0: the offline timer ran out, go on to the next screen. Kind 1: consent is gathered; when
 * online the splash app-open ad is loaded and shown, and the next screen follows it.
 */
class SplashTask(private val activity: SplashActivity, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> ActivityAction(activity, 6).onStart()
            else -> if (ViewUtils.hasNetworkConnection(activity)) {
                b_2.j().loadSplashOpen(activity, activity.getString(R.string.open_splash), ActivityAction(activity, 6))
            }
        }
    }
}
