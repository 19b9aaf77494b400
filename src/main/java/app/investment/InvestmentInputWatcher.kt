/*
 * Validates one field of the investment form on each text change and writes the parsed value into
 * the view model's investment. The action code picks the field: 0 is the amount, 1 is the interest
 * rate, and any other code is the tenure. Each branch shows or hides that field's error text and
 * swaps the edit background between bg_edt and bg_edt_error. Blank input stores zero. An
 * out-of-range rate or tenure is still stored, so the model can hold a value that the screen marks
 * as invalid.
 */
package app.investment

import app.ui.util.ViewUtils
import app.view.binding.ActivityInvestmentBinding
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.investment.InvestmentActivity
import java.math.BigDecimal

class InvestmentInputWatcher(
    private val action: Int,
    private val binding: ActivityInvestmentBinding,
    private val activity: InvestmentActivity
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        handleTextChange(text)
    }

    private fun handleTextChange(text: String) {
        when (action) {
            0 -> {
                if (text.isBlank()) {
                    activity.investmentViewModel.investment.investmentAmount = BigDecimal.ZERO
                    ViewUtils.showView(this.binding.txtInvestmentAmountError)
                    this.binding.edtInvestmentAmount.setBackgroundResource(R.drawable.bg_edt_error)
                    return
                }
                // Rebuilding the number from toPlainString drops any exponent scale: "1E+3" parses
                // with scale -3, and its plain form "1000" gives 1000 with scale 0.
                activity.investmentViewModel.investment.investmentAmount = BigDecimal(BigDecimal(text).toPlainString())
                this.binding.edtInvestmentAmount.setBackgroundResource(R.drawable.bg_edt)
                ViewUtils.hideView(this.activity.binding.txtInvestmentAmountError)
                return
            }
            1 -> {
                // Text that is no number yet, such as "." or "-", counts as blank.
                if (text.toDoubleOrNull() == null) {
                    this.activity.investmentViewModel.updateInterestRate(0.0)
                    ViewUtils.showView(this.binding.txtInterestRateError)
                    this.binding.edtInterestRate.setBackgroundResource(R.drawable.bg_edt_error)
                    return
                }
                val rate = text.toDouble()
                // The accepted range is above 0 up to 1000 inclusive: 0 and 1000.5 show the error,
                // while 1000 passes.
                if (rate > 1000.0 || rate <= 0.0) {
                    ViewUtils.showView(this.activity.binding.txtInterestRateError)
                    this.activity.binding.edtInterestRate.setBackgroundResource(
                        R.drawable.bg_edt_error
                    )
                } else {
                    ViewUtils.hideView(this.activity.binding.txtInterestRateError)
                    this.activity.binding.edtInterestRate.setBackgroundResource(
                        R.drawable.bg_edt
                    )
                }
                // updateInterestRate stores the rate as a fraction when resultIndex is 0 and as
                // typed otherwise.
                this.activity.investmentViewModel.updateInterestRate(rate)
                return
            }
            else -> {
                if (text.isBlank()) {
                    activity.investmentViewModel.investment.tenure = 0
                    ViewUtils.showView(this.binding.txtTenureError)
                    this.binding.edtTenure.setBackgroundResource(R.drawable.bg_edt_error)
                    return
                }
                val tenure = text.toInt()
                // && binds tighter than ||, so the limit is 360 in mode 1 and 30 in mode 0. For
                // example, 40 is an error in mode 0 but passes in mode 1. Any other mode has no
                // upper limit.
                if (
                    this.activity.investmentViewModel.investment.modeCalculate == 1 && tenure > 360 ||
                    this.activity.investmentViewModel.investment.modeCalculate == 0 && tenure > 30
                ) {
                    ViewUtils.showView(this.binding.txtTenureError)
                    this.binding.edtTenure.setBackgroundResource(R.drawable.bg_edt_error)
                } else {
                    ViewUtils.hideView(this.binding.txtTenureError)
                    this.binding.edtTenure.setBackgroundResource(R.drawable.bg_edt)
                }
                this.activity.investmentViewModel.investment.tenure = tenure
                return
            }
        }
    }
}
