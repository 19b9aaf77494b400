/*
 * Carries out a choice made in a picker opened by InvestmentClickListener. As a no-argument
 * function it can be assigned directly to popup item and dialog confirm callbacks. On invocation
 * it updates the visible field and the matching investment field in the activity's view model
 * together. The currency case reads SelectedCurrency.unit, which the currency dialog's pick
 * callback sets, so it must run after a pick.
 */
package app.investment

import app.base.BindingActivity
import app.currencyunit.SelectedCurrency
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.investment.InvestmentActivity
import app.common.AppHelper
import app.view.binding.ActivityInvestmentBinding

// type 0/1: month/year chosen, 2-4: number of interest chosen, anything else: apply the selected currency
class InvestmentOptionAction(val type: Int, val binding: ActivityInvestmentBinding, val activity: InvestmentActivity) : Function0<Unit> {

    /**
     * The two-argument form uses type 5, which falls into the else branch and applies the
     * currency.
     */
    constructor(binding: ActivityInvestmentBinding, activity: InvestmentActivity) : this(5, binding, activity)

    override operator fun invoke() {
        performAction()
    }
 
    private fun performAction() {
        when (type) {
            0 -> {
                binding.edtMonthOrYear.text = BindingActivity.toEditable(activity.getString(R.string.txt_month))
                // Month maps to modeCalculate 1 and year to 0.
                activity.investmentViewModel.investment.modeCalculate = 1
                // Clears the selected mark InvestmentClickListener set when the popup opened.
                binding.edtMonthOrYear.isSelected = false
            }
            1 -> {
                binding.edtMonthOrYear.text = BindingActivity.toEditable(activity.getString(R.string.txt_year))
                activity.investmentViewModel.investment.modeCalculate = 0
                binding.edtMonthOrYear.isSelected = false
            }
            2 -> {
                // The shown text and numInterest are kept equal: 1, 4 or 12.
                binding.edtNumInterest.text = "1"
                activity.investmentViewModel.investment.numInterest = 1
            }
            3 -> {
                binding.edtNumInterest.text = "4"
                activity.investmentViewModel.investment.numInterest = 4
            }
            4 -> {
                binding.edtNumInterest.text = "12"
                activity.investmentViewModel.investment.numInterest = 12
            }
            else -> {
                activity.investmentViewModel.investment.typeUnit = SelectedCurrency.unit
                // Stored under currency_unit, the key InvestmentClickListener reads when it opens
                // the currency dialog.
                activity.preferenceHelper.putString("currency_unit", SelectedCurrency.unit)
                // Shows the symbol AppHelper derives from the unit code next to the amount field.
                binding.tvSbInvestmentAmount.text = AppHelper.currencyCodeToSymbol(SelectedCurrency.unit)
            }
        }
    }

}
