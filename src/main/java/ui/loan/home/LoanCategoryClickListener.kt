/*
 * Click callback that opens a loan screen from a home fragment, with the kind fixed at
 * construction selecting the target activity; the investment kinds also pass an investment extra.
 */
package ui.loan.home

import android.content.Intent
import android.view.View
import app.sdk.callbacks.ViewClickUtils
import com.bridenia.trading.trustloans.mobile.ui.auto_loan.AutoLoanActivity
import com.bridenia.trading.trustloans.mobile.ui.business_loan.BusinessLoanActivity
import com.bridenia.trading.trustloans.mobile.ui.investment.InvestmentActivity
import com.bridenia.trading.trustloans.mobile.ui.mortgages.MortgagesActivity
import com.bridenia.trading.trustloans.mobile.ui.personal_loan.activity.PersonalLoanActivity

class LoanCategoryClickListener(
    private val fragment: HomeFragment,
    private val view: View?,
    private val kind: Int
) : ViewClickUtils() {
    override fun onClick() {
        when (kind) {
            0 -> launch(PersonalLoanActivity::class.java)
            1 -> launch(BusinessLoanActivity::class.java)
            2 -> launch(MortgagesActivity::class.java)
            3 -> launch(AutoLoanActivity::class.java)
            // Kinds 4 and above both open the investment screen and differ only in the extra: kind
            // 4 sends 0 and anything else sends 1.
            4 -> launch(InvestmentActivity::class.java, 0)
            else -> launch(InvestmentActivity::class.java, 1)
        }
    }

    /**
     * Builds the intent from the fragment's context, so the fragment must be attached when this
     * runs.
     */
    private fun launch(target: Class<*>, investment: Int? = null) {
        val intent = Intent(fragment.requireContext(), target)
        if (investment != null) {
            intent.putExtra("investment", investment)
        }
        fragment.startActivity(intent)
    }
}
