/*
 * Click handler object that decides which compare result screen the fragment opens.
 */
package app.compare

import android.view.View
import com.bridenia.trading.trustloans.mobile.ui.compare.ResultBusinessCompareActivity
import com.bridenia.trading.trustloans.mobile.ui.compare.ResultMortgagesCompareActivity

/**
 * Mode 0 opens the mortgage comparison and any other value the business one, both routed through
 * openWithInterstitial.
 */
internal class CompareAction(
    private val fragment: CompareFragment,
    private val mode: Int
) : (View) -> Unit {
    /**
     * The clicked view is not used; the target depends only on the mode fixed at construction.
     */
    override fun invoke(view: View) {
        when (mode) {
            0 -> fragment.openWithInterstitial(ResultMortgagesCompareActivity::class.java)
            else -> fragment.openWithInterstitial(ResultBusinessCompareActivity::class.java)
        }
    }
}
