/*
 * Dispatches a click by the fixed type given at construction. The help cases look up a string
 * resource and show it as a tooltip anchored on the clicked view. The reset case writes through
 * activity.binding and the activity's view model. Every case except the keyboard one dereferences
 * v with !!, so those need a non-null view.
 */
package app.investment

import android.view.View
import app.base.BindingActivity
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.investment.InvestmentActivity
import app.common.AppHelper
import app.ui.util.ViewUtils
import java.util.Calendar

// type 0-3: field descriptions, 4: reset the form, anything else: hide the keyboard
class InvestmentHelpClickListener(private val activity: InvestmentActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val description = activity.getString(R.string.txt_description_investment_amount)
                AppHelper.showTooltip(v!!, description)
            }
            1 -> {
                val description = activity.getString(R.string.txt_description_interest_rate)
                AppHelper.showTooltip(v!!, description)
            }
            2 -> {
                val description = activity.getString(R.string.txt_description_investment_tenure)
                AppHelper.showTooltip(v!!, description)
            }
            3 -> {
                val description = activity.getString(R.string.txt_description_investment_num_interest)
                AppHelper.showTooltip(v!!, description)
            }
            4 -> {
                // Reset: the fields, and with Year and 1 their modeCalculate 0 and numInterest 1;
                // typeUnit keeps its value.
                activity.setAnimButton(v!!)
                // Text fields and their view-model values are set separately, so each pair below
                // must be updated together to stay consistent.
                val binding = activity.binding
                // Amount, rate and tenure are only emptied in the view; their view-model values
                // are not touched here.
                binding.edtInvestmentAmount.setText(BindingActivity.toEditable(""))
                binding.edtInterestRate.setText(BindingActivity.toEditable(""))
                binding.edtTenure.setText(BindingActivity.toEditable(""))
                binding.edtMonthOrYear.setText("Year")
                // modeCalculate 0 pairs with Year, the same value InvestmentOptionAction type 1
                // sets.
                activity.investmentViewModel.investment.modeCalculate = 0
                binding.edtNumInterest.setText("1")
                activity.investmentViewModel.investment.numInterest = 1
                // Calendar.getInstance().time.time is the current time in epoch milliseconds,
                // shown as two-digit day, two-digit month and four-digit year.
                binding.edtStartDate.setText(BindingActivity.toEditable(ViewUtils.formatDate(Calendar.getInstance().time.time, "dd/MM/yyyy")))
            }
            else -> {
                // Any type above 4 lands here, so a stray type value silently just hides the
                // keyboard.
                AppHelper.hideKeyboard(activity)
            }
        }
    }

}
