/*
 * Turns a click on an investment-form field into one of three pickers, and wires each picker
 * choice to an InvestmentOptionAction that writes the result into the binding and the activity's
 * view model. The listener itself changes no form values. Its only state change is to mark
 * edtMonthOrYear selected before the month/year popup opens, and the month and year actions clear
 * that mark again. The currency path stages the pick in SelectedCurrency.unit and applies it only
 * when the dialog confirms.
 */
package app.investment

import android.view.View
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.investment.InvestmentActivity
import ui.popup.MonthYearPopupWindow
import app.view.binding.ActivityInvestmentBinding
import app.dialog.CurrencyDialog
import app.currencyunit.SelectedCurrency
import ui.popup.ActionPopupWindow

// type 0: currency dialog, 1: month/year options, anything else: number-of-interest popup
class InvestmentClickListener(private val type: Int, private val binding: ActivityInvestmentBinding, private val activity: InvestmentActivity) : View.OnClickListener {

    /**
     * The two-argument form defaults to type 1, the month/year popup.
     */
    constructor(binding: ActivityInvestmentBinding, activity: InvestmentActivity) : this(1, binding, activity)

    override fun onClick(v: View?) {
        // Only the currency path tolerates a null view; the other two use v for the popup width
        // and anchor and throw on null.
        when (type) {
            0 -> showChangeCurrencyDialog(binding, activity)
            1 -> showYearMonthOptionsDialog(binding, activity, v)
            else -> showNumInterestOptionsPopupMenu(binding, activity, v!!)
        }
    }

    private fun showChangeCurrencyDialog(binding: ActivityInvestmentBinding, activity: InvestmentActivity) {
        // The !! throws if no currency_unit preference is stored; the stored unit is handed to the
        // dialog.
        val currentUnit = activity.preferenceHelper.getString("currency_unit")!!
        val dialog = CurrencyDialog(activity, currentUnit)
        dialog.setCancelable(true)
        // Picking only stages it.second in SelectedCurrency; the form and preferences change later
        // in the confirm action, which reads that value.
        dialog.onCurrencyPicked = { SelectedCurrency.unit = it.second }
        dialog.onConfirm = InvestmentOptionAction(binding, activity)
        dialog.window?.setBackgroundDrawable(activity.getDrawable(R.color.transparent))
        dialog.show()
    }

    private fun showNumInterestOptionsPopupMenu(binding: ActivityInvestmentBinding, activity: InvestmentActivity, view: View) {
        // The popup's three items map to 1, 4 and 12 interest payments through action types 2, 3
        // and 4.
        val onOneClicked = InvestmentOptionAction(2, binding, activity)
        val onFourClicked = InvestmentOptionAction(3, binding, activity)
        val onTwelveClicked = InvestmentOptionAction(4, binding, activity)
        // The popup is as wide as the clicked view it drops down from.
        val builder = ActionPopupWindow(activity, view.width)
        builder.onFirstItem = onOneClicked
        builder.onSecondItem = onFourClicked
        builder.onThirdItem = onTwelveClicked
        builder.showAsDropDown(view)
    }

    private fun showYearMonthOptionsDialog(binding: ActivityInvestmentBinding, activity: InvestmentActivity, view: View?) {
        binding.edtMonthOrYear.isSelected = true
        MonthYearPopupWindow(activity, view!!.width).apply {
            onFirstItem = InvestmentOptionAction(0, binding, activity)
            onSecondItem = InvestmentOptionAction(1, binding, activity)
        }.showAsDropDown(view)
    }

}
