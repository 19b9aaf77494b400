/*
 * Validates the interest-rate and loan-term fields as the user types. Each parsed value is written
 * into the view model's loanData, and the matching container and error label switch between normal
 * and error states. Type 0 watches the rate and any other type watches the term. Only
 * afterTextChanged does any work.
 */
package app.businessloan.ui

import android.text.Editable
import android.text.TextWatcher
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.business_loan.BusinessLoanActivity
import app.ui.util.ViewUtils.hideView
import app.ui.util.ViewUtils.showView

class BusinessLoanTextWatcher(
    private val activity: BusinessLoanActivity,
    private val type: Int
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(s: Editable?) {
        with(activity) {
            when (type) {

                0 -> {
                    //Rate watcher
                    if (s.toString().toDoubleOrNull() == null) {
                        businessLoanViewModel.loanData.rate = 0.toDouble()
                        binding.lytInterestRate.setBackgroundResource(R.drawable.bg_edt_error)
                        binding.txtInterestRateError.showView()
                    } else {
                        val rate = s.toString().toDouble()
                        // The accepted range is above 0 and below 1000: 12.5 clears the error,
                        // while 0 or 1000 shows it. The rate is stored in both cases, so loanData
                        // can hold a value that is flagged as invalid.
                        if (rate >= 1000 || rate <= 0) {
                            binding.lytInterestRate.setBackgroundResource(R.drawable.bg_edt_error)
                            binding.txtInterestRateError.showView()
                        } else {
                            binding.lytInterestRate.setBackgroundResource(R.drawable.bg_edt)
                            binding.txtInterestRateError.hideView()
                        }
                        businessLoanViewModel.loanData.rate = rate
                    }
                }

                else -> {
                    //Term watcher
                    if (s.toString().isBlank()) {
                        businessLoanViewModel.loanData.term = 0
                        binding.lytLoanTerm.setBackgroundResource(R.drawable.bg_edt_error)
                        binding.txtLoanTermError.showView()
                    } else {
                        val term = s.toString().toInt()
                        // Accepted terms are 1 to 30, so 0 or 31 shows the error, yet the term is
                        // still stored below.
                        if (term == 0 || term > 30) {
                            binding.lytLoanTerm.setBackgroundResource(R.drawable.bg_edt_error)
                            binding.txtLoanTermError.showView()
                        } else {
                            binding.lytLoanTerm.setBackgroundResource(R.drawable.bg_edt)
                            binding.txtLoanTermError.hideView()
                        }
                        businessLoanViewModel.loanData.term = term
                    }
                }
            }
        }
    }
}
