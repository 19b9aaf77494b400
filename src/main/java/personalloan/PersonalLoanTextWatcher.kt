/*
 * Validates each edit in the personal-loan form and passes the parsed value to the activity's view
 * model. A mode of 0 handles the interest-rate field; any other mode handles the loan-term field.
 * For each field it shows or hides the matching error text and swaps the field background between
 * the error drawable and the normal one. Out-of-range values are still stored, so the error
 * display and the stored value are set independently.
 */
package personalloan

import android.text.Editable
import android.text.TextWatcher
import app.ui.util.ViewUtils
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.personal_loan.activity.PersonalLoanActivity

class PersonalLoanTextWatcher(
    private val activity: PersonalLoanActivity,
    private val mode: Int
) : TextWatcher {

    /**
     * Only this callback does work. The other two TextWatcher callbacks are empty.
     */
    override fun afterTextChanged(editable: Editable?) {
        when (mode) {
            0 -> {
                if (editable.toString().toDoubleOrNull() == null) {
                    // Blank or partial input (".") stores zero and shows the error.
                    this.activity.viewModel.setInterestRate(0.0)
                    ViewUtils.show(this.activity.binding.txtInterestRateError)
                    this.activity.binding.edtInterestRate.setBackgroundResource(R.drawable.bg_edt_error)
                } else {
                    val rate = editable.toString().toDouble()
                    // The valid range is strictly between 0 and 1000. For example, 5.5 clears the
                    // error, while 0 or 1000 shows it.
                    if (rate >= 1000.0 || rate <= 0.0) {
                        ViewUtils.show(this.activity.binding.txtInterestRateError)
                        this.activity.binding.edtInterestRate.setBackgroundResource(R.drawable.bg_edt_error)
                    } else {
                        ViewUtils.hide(this.activity.binding.txtInterestRateError)
                        this.activity.binding.edtInterestRate.setBackgroundResource(R.drawable.bg_edt)
                    }
                    // Stored whether or not the rate passed the range check.
                    this.activity.viewModel.setInterestRate(rate)
                }
            }

            else -> {
                if (editable.toString().isBlank()) {
                    // Blank input stores a term of 0 and marks the field as an error.
                    this.activity.viewModel.loanModel.loanTerm = 0
                    ViewUtils.show(this.activity.binding.txtLoanTermError)
                    this.activity.binding.edtLoanTerm.setBackgroundResource(R.drawable.bg_edt_error)
                } else {
                    val term = editable.toString().toInt()
                    // The limit depends on the unit set by PersonalLoanPeriodAction. For example,
                    // 40 is accepted as months (1, limit 360) but flagged as years (0, limit 30).
                    if (this.activity.viewModel.loanModel.periodsPerYear == 1 && term > 360 ||
                        this.activity.viewModel.loanModel.periodsPerYear == 0 && term > 30
                    ) {
                        ViewUtils.show(this.activity.binding.txtLoanTermError)
                        this.activity.binding.edtLoanTerm.setBackgroundResource(R.drawable.bg_edt_error)
                    } else {
                        ViewUtils.hide(this.activity.binding.txtLoanTermError)
                        this.activity.binding.edtLoanTerm.setBackgroundResource(R.drawable.bg_edt)
                    }
                    // Stored whether or not the term passed the limit check.
                    this.activity.viewModel.loanModel.loanTerm = term
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
