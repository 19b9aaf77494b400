/*
 * A Runnable whose action depends on kind. Only kind 15 does anything, so run is a no-op for every
 * other kind.
 */
package callbacks

import com.bridenia.trading.trustloans.mobile.ui.main.MainActivity
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.ConsentHelper

/**
 * Runs once consent is gathered. Kind 15 (the home screen): app-open ads on resume are enabled
 * when ads may be requested.
 */
class ConsentCallback(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // For kind 15, target must be a MainActivity or the cast throws ClassCastException.
            // The b_2 call runs only when canRequestAds returns true.
            15 -> if (ConsentHelper.getInstance(target as MainActivity).canRequestAds()) b_2.i().g()
        }
    }
}
