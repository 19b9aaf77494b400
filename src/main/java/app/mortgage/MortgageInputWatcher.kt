/*
 * After each edit, parses the field's text, stores the number in the calculator view model's
 * state, and switches the field's background and error text to match.
 */
package app.mortgage

import android.text.Editable
import android.text.TextWatcher
import app.ui.util.ViewUtils
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.mortgages.MortgagesActivity

/**
 * Kind 0 watches the loan term (years), kind 1 the interest rate: the value goes into the form
 * state, and a blank or out-of-range value marks the field as an error, as validateInputs does.
 */
class MortgageInputWatcher(val activity: MortgagesActivity, val kind: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty()
        val state = activity.calculatorViewModel.state
        val binding = activity.binding
        if (kind == 0) {
            // Empty or non-numeric text stores 0, which counts as an error. 30 passes, while 0 and
            // 61 show the error, so the valid term range is 1 to 60.
            state.loanTerm = text.toIntOrNull() ?: 0
            val error = state.loanTerm <= 0 || state.loanTerm > 60
            binding.layoutLoanTerm.setBackgroundResource(if (error) R.drawable.bg_edt_error else R.drawable.bg_edt)
            if (error) ViewUtils.showView(binding.txtLoanTermError) else ViewUtils.hide(binding.txtLoanTermError)
        } else {
            state.interestRate = text.toDoubleOrNull() ?: 0.0
            // The rate must be above 0 and below 1000: 4.5 passes, while 0 and 1000 show the
            // error.
            val error = state.interestRate <= 0 || state.interestRate >= 1000
            binding.layoutInterestRate.setBackgroundResource(if (error) R.drawable.bg_edt_error else R.drawable.bg_edt)
            if (error) ViewUtils.showView(binding.txtInterestRateError) else ViewUtils.hide(binding.txtInterestRateError)
        }
    }
}
