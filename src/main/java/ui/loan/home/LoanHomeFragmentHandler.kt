/*
 * Single-argument callback for the home fragment whose kind decides how the argument is read.
 * Kinds 0 to 5 treat it as a clicked view and navigate, possibly after an interstitial. Any other
 * kind treats it as the history list, loads it into the fragment's adapter and toggles the see-all
 * text. The ad path hands off a LoanCategoryClickListener whose kind maps to the same destination
 * as the direct fallback.
 */
package ui.loan.home

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import ads.AdCache
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.auto_loan.AutoLoanActivity
import com.bridenia.trading.trustloans.mobile.ui.business_loan.BusinessLoanActivity
import com.bridenia.trading.trustloans.mobile.ui.history.HistoryActivity
import com.bridenia.trading.trustloans.mobile.ui.investment.InvestmentActivity
import com.bridenia.trading.trustloans.mobile.ui.personal_loan.activity.PersonalLoanActivity
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.ConsentHelper
import databinding.FragmentLoanVipBinding
import ui.history.HistoryAdapter

class LoanHomeFragmentHandler(
    private val fragment: HomeFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> onClick(p1 as View?)
            1 -> onClick(p1 as View?)
            2 -> onClick(p1 as View?)
            3 -> onClick(p1 as View?)
            4 -> onClick(p1 as View?)
            5 -> onClick(p1 as View?)
            else -> {
                // The cast is unchecked; the list is assigned to the adapter as it is, and the
                // whole list is redrawn.
                @Suppress("UNCHECKED_CAST")
                val items = p1 as List<Nothing>
                val adapter: HistoryAdapter = fragment.adapter
                adapter.items = items
                adapter.notifyDataSetChanged()
                val binding: FragmentLoanVipBinding = fragment.binding
                // 0 and 8 are View.VISIBLE and View.GONE, so an empty list hides the see-all link.
                val visibility = if (!items.isEmpty()) 0 else 8
                binding.txtSeeAll.setVisibility(visibility)
            }
        }
    }

    private fun onClick(view: View?) {
        // Handler kinds and listener kinds differ: handler 2 pairs with listener 3 (auto loan), 3
        // with 4 and 4 with 5, so both paths reach the same screen. Kind 5 opens history with no
        // ad.
        when (kind) {
            0 -> showAdOr(view, 0) { launch(PersonalLoanActivity::class.java) }
            1 -> showAdOr(view, 1) { launch(BusinessLoanActivity::class.java) }
            2 -> showAdOr(view, 3) { launch(AutoLoanActivity::class.java) }
            3 -> showAdOr(view, 4) { launch(InvestmentActivity::class.java, 0) }
            4 -> showAdOr(view, 5) { launch(InvestmentActivity::class.java, 1) }
            else -> launch(HistoryActivity::class.java)
        }
    }

    // Shows the interstitial first when ads are allowed; otherwise runs the fallback right away.
    private fun showAdOr(view: View?, listenerKind: Int, fallback: () -> Unit) {
        if (AdCache.homeInterstitialEnabled && b_2.j().p()) {
            val ads = ConsentHelper.getInstance(fragment.requireActivity())
            if (ads.canRequestAds()) {
                val activity = fragment.requireActivity() as AppCompatActivity
                b_2.j().q(
                    activity,
                    fragment.getString(R.string.inter_item),
                    LoanCategoryClickListener(fragment, view, listenerKind)
                )
                // Returning here skips the fallback and leaves navigation to the listener.
                return
            }
        }
        fallback()
    }

    private fun launch(target: Class<*>, investment: Int? = null) {
        val intent = Intent(fragment.requireContext(), target)
        if (investment != null) {
            intent.putExtra("investment", investment)
        }
        fragment.startActivity(intent)
    }
}
