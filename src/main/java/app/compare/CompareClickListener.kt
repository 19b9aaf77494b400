/*
 * Handles clicks on the compare tab's loan buttons by choosing a result screen from its mode and
 * passing it to the fragment's openWithInterstitial, which decides whether an interstitial comes
 * first.
 */
package app.compare

import android.view.View
import com.bridenia.trading.trustloans.mobile.ui.compare.ResultAutoCompareActivity
import com.bridenia.trading.trustloans.mobile.ui.compare.ResultPersonalCompareActivity

internal class CompareClickListener(
    private val fragment: CompareFragment,
    private val mode: Int
):View.OnClickListener{
    override fun onClick(view: View?) {
        // Only mode 0 selects the personal result screen, and every other value, 1 included, opens
        // the auto one.
        when (mode) {
            0 -> {
                fragment.openWithInterstitial(ResultPersonalCompareActivity::class.java)
            }
            else -> {
                fragment.openWithInterstitial(ResultAutoCompareActivity::class.java)
            }
        }
    }
}
