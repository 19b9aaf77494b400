/*
 * Switches the loan term unit shown in edtMonthOrYear and records the matching paymentFrequency in
 * the view model: mode 0 selects months with frequency 1, and any other mode selects years with
 * frequency 0. The term watcher reads this frequency to choose its 360 or 30 limit, but it only
 * rechecks on the next text change.
 */
package app.autoloan.handlers

import app.base.BindingActivity.Companion.toEditable
import app.view.binding.AutoLoanBinding
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.auto_loan.AutoLoanActivity

class AutoLoanTermUnitAction(private val binding: AutoLoanBinding, private val activity: AutoLoanActivity, private val mode: Int) :
    () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                binding.edtMonthOrYear.text = activity.getString(R.string.txt_months).toEditable()
                activity.viewModel.autoLoan.paymentFrequency = 1
                binding.edtMonthOrYear.isSelected = false
            }
            else -> {
                binding.edtMonthOrYear.text = activity.getString(R.string.txt_years).toEditable()
                activity.viewModel.autoLoan.paymentFrequency = 0
                binding.edtMonthOrYear.isSelected = false
            }
        }
    }

}
