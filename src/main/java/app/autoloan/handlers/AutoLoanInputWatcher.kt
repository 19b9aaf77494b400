/*
 * Validates the interest rate or the loan term as the user types, with the constructor's mode
 * choosing which, and mirrors the result in that field's error label and background. Only
 * afterTextChanged does any work. Values are stored in the view model even when out of range, so
 * the stored value alone does not show whether it passed.
 */
package app.autoloan.handlers

import android.text.Editable
import android.text.TextWatcher
import app.ui.util.ViewUtils.hideView
import app.ui.util.ViewUtils.showView
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.auto_loan.AutoLoanActivity

class AutoLoanInputWatcher(private val activity: AutoLoanActivity, private val mode: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {
                // Unparseable text, including an empty field, stores 0.0 and shows the error.
                if (s.toString().toDoubleOrNull() == null) {
                    activity.viewModel.setInterestRate(0.0)
                    activity.binding.txtInterestRateError.showView()
                    activity.binding.edtInterestRate.setBackgroundResource(R.drawable.bg_edt_error)
                } else {
                    val newInterestRate: Double = s.toString().toDouble()
                    // The valid range is above 0 and below 1000: 12.5 passes, while 0 or 1000 show
                    // the error yet are still stored.
                    if (newInterestRate >= 1000 || newInterestRate <= 0) {
                        activity.binding.txtInterestRateError.showView()
                        activity.binding.edtInterestRate.setBackgroundResource(R.drawable.bg_edt_error)
                    } else {
                        activity.binding.txtInterestRateError.hideView()
                        activity.binding.edtInterestRate.setBackgroundResource(R.drawable.bg_edt)
                    }
                    activity.viewModel.setInterestRate(newInterestRate)
                }
            }
            else -> {
                if (s.toString().isBlank()) {
                    activity.viewModel.autoLoan.loanTerm = 0
                    activity.binding.txtLoanTermError.showView()
                    activity.binding.edtLoanTerm.setBackgroundResource(R.drawable.bg_edt_error)
                } else {
                    val newLoanTerm: Int = s.toString().toInt()
                    val paymentFrequency: Int = activity.viewModel.autoLoan.paymentFrequency
                    // The cap depends on the unit set by AutoLoanTermUnitAction: frequency 1
                    // allows up to 360 and frequency 0 up to 30, so 31 is an error in years but
                    // fine in months; any other frequency has no upper cap.
                    if (paymentFrequency == 1 && newLoanTerm > 360 || paymentFrequency == 0 && newLoanTerm > 30) {
                        activity.binding.txtLoanTermError.showView()
                        activity.binding.edtLoanTerm.setBackgroundResource(R.drawable.bg_edt_error)
                    } else {
                        activity.binding.txtLoanTermError.hideView()
                        activity.binding.edtLoanTerm.setBackgroundResource(R.drawable.bg_edt)
                    }
                    activity.viewModel.autoLoan.loanTerm = newLoanTerm
                }
            }
        }
    }
}
