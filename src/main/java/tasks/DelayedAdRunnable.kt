/*
 * Posted to run later. run hands the splash activity and the optional callback to the stored b_2
 * instance's showSplashOpen.
 */
package tasks

import app.autoloan.handlers.ActivityAction
import com.bridenia.trading.trustloans.mobile.ui.splash.SplashActivity
import com.nlbn.ads.util.b_2

/**
 * Kind 11: shows the splash app-open ad that finished loading while the splash was paused; the
 * callback (null on the offline path) takes the app on.
 */
class DelayedAdRunnable(
    private val adManager: b_2,
    private val activity: SplashActivity,
    private val callback: ActivityAction?,
    private val kind: Int
) : Runnable {
    override fun run() {
        adManager.showSplashOpen(activity, callback)
    }
}
