/*
 * Routes the mortgage calculator screen's button clicks and text changes to code that updates the
 * activity's view binding and the calculator view model state, with one handler instance per
 * control. invoke picks onClick or onTextChanged by caseIndex, and each method then switches on
 * the same index again. The text cases parse each field into state as BigDecimal, using zero for
 * blank input, and toggle error backgrounds and messages; two pairs of fields each share one extra
 * view. The down payment amount and percent cases convert into each other from the stored home
 * price, and both fields are disabled while that price is zero.
 */
package app.mortgage

import android.content.Intent
import android.text.InputFilter
import android.view.View
import functions.LambdaBase
import app.common.AppHelper
import app.prefs.SecurePrefs
import app.ui.util.ViewUtils
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.mortgages.MortgagesActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.exchange_rate.ExchangeUnitActivity
import java.math.BigDecimal
import java.math.RoundingMode

// Click and text-change callbacks of the mortgage calculator screen, chosen by caseIndex
class MortgagesEventHandler(val activity: MortgagesActivity, val caseIndex: Int) : LambdaBase(1), Function1<Any, Unit> {
    /**
     * Arguments arrive untyped: cases 4 to 11 expect a View and every other index expects a
     * String. A wrong type makes the cast throw ClassCastException. Cases 0 to 3, 12, 13 and any
     * other index end in onTextChanged.
     */
    override operator fun invoke(arg: Any) {
        when (caseIndex) {
            0 -> onTextChanged(arg as String)
            1 -> onTextChanged(arg as String)
            2 -> onTextChanged(arg as String)
            3 -> onTextChanged(arg as String)
            4 -> onClick(arg as View)
            5 -> onClick(arg as View)
            6 -> onClick(arg as View)
            7 -> onClick(arg as View)
            8 -> onClick(arg as View)
            9 -> onClick(arg as View)
            10 -> onClick(arg as View)
            11 -> onClick(arg as View)
            12 -> onTextChanged(arg as String)
            13 -> onTextChanged(arg as String)
            else -> onTextChanged(arg as String)
        }
    }

    /**
     * Every branch first calls setAnimButton with the clicked view. Through invoke only indexes 4
     * to 11 reach this method, so the else branch serves index 11.
     */
    fun onClick(view: View) {
        when (caseIndex) {
            4 -> {
                activity.setAnimButton(view)
                // The view count is raised before validation, so every press counts, even one with
                // invalid inputs, and the checks below read the new count.
                SecurePrefs.incrementCountsView(activity)

                // Invalid inputs stop here, with no calculation and no rating dialog.
                if (activity.validateInputs()) {
                    // A user who has already rated never sees the dialog and always calculates at
                    // once. Otherwise the calculation runs directly on every count except 1, 3 and
                    // 5.
                    val isRated = SecurePrefs.isRated(activity)
                    val countRating = SecurePrefs.getCountsView(activity)
                    if (!isRated && (countRating == 1 || countRating == 3 || countRating == 5)) {  // rating dialog on the 1st, 3rd and 5th counted view
                        val fm = activity.getSupportFragmentManager()
                        // Both dialog outcomes are handed to MortgagesCalculateAction, with 0 and 1
                        // selecting its case. The calculation is not started directly on this
                        // path.
                        AppHelper.showRateDialog(fm, MortgagesCalculateAction(activity, 0), MortgagesCalculateAction(activity, 1))
                    } else activity.onCalculateClicked()
                }
            }

            5 -> {
                activity.setAnimButton(view)

                // Clears every input. Home price, loan term, rate and the four cost fields become
                // empty, while the down payment fields get "0". That is not blank, so if these
                // edits reach the down payment text cases, those cases take the number path and
                // not the blank error path.
                activity.binding.edtHomePrice.setText("")
                // The stored down payment is zeroed directly, without relying on a text case to
                // parse the new "0".
                activity.calculatorViewModel.state.downPayment = BigDecimal(0)
                activity.binding.edtDownPaymentMoney.setText("0")
                activity.binding.edtDownPaymentPercent.setText("0")
                activity.binding.edtLoanTerm.setText("")
                activity.binding.edtInterestRate.setText("")
                activity.binding.edtPropertyTax.setText("")
                activity.binding.edtPmi.setText("")
                activity.binding.edtInsurance.setText("")
                activity.binding.edtHoaFees.setText("")

            }

            6 -> {
                activity.setAnimButton(view)
                AppHelper.handleBackPress(
                    activity,
                    activity
                )
            }

            7 -> {
                activity.setAnimButton(view)
                // Cases 7 to 10 differ only in the string resource shown as a tooltip anchored to
                // the tapped view.
                val description = activity.getString(R.string.txt_description_home_price)
                AppHelper.showTooltip(view, description)
            }

            8 -> {
                activity.setAnimButton(view)
                val description = activity.getString(R.string.txt_description_down_payment)
                AppHelper.showTooltip(view, description)
            }

            9 -> {
                activity.setAnimButton(view)
                val description = activity.getString(R.string.txt_description_mortgages_loan_term)
                AppHelper.showTooltip(view, description)
            }

            10 -> {
                activity.setAnimButton(view)
                val description = activity.getString(R.string.txt_description_mortgages_interest_rate)
                AppHelper.showTooltip(view, description)
            }

            else -> {
                activity.setAnimButton(view)
                val intent = Intent(activity, ExchangeUnitActivity::class.java)
                // The stored currency symbol is turned into a code and then a display name, which
                // ExchangeUnitActivity receives under the "exchange_rate" extra. The !! throws
                // NullPointerException when "currency_unit" has no stored value.
                val currency = activity.preferenceHelper.getString("currency_unit")!!
                val code = AppHelper.currencySymbolToCode(currency)
                val name = AppHelper.getCurrencyName(activity, code)
                intent.putExtra("exchange_rate", name)
                // The result comes back through the activity's resultLauncher, not through this
                // handler.
                activity.resultLauncher.launch(intent)
            }
        }
    }

    /**
     * Cases 0 to 3 and 12 store their field in calculatorViewModel.state. Blank text stores zero,
     * shows the field's error text and switches its background to bg_edt_error. Any other text
     * must be a number that BigDecimal accepts, or the constructor throws NumberFormatException.
     * Cases 13 and the else branch handle the two down payment fields.
     */
    fun onTextChanged(text: String) {
        when (caseIndex) {
            // PMI shares viewPropertyTax with the property tax case. A blank PMI hides it only
            // while the property tax field is also empty, and any number shows it.
            1 -> {
                if (text.isBlank()) {
                    val value = BigDecimal.ZERO
                    val calculatorViewModel = activity.calculatorViewModel
                    calculatorViewModel.state.pmi = value
                    activity.binding.layoutPmi.setBackgroundResource(R.drawable.bg_edt_error)
                    val pmiError = activity.binding.txtPmiError
                    ViewUtils.showView(pmiError)
                    val propertyTax = activity.binding.edtPropertyTax
                    if (propertyTax.text.isEmpty()) {
                        val tvMortgageError = activity.binding.viewPropertyTax
                        ViewUtils.hideView(tvMortgageError)
                    } else {
                        val error = activity.binding.viewPropertyTax
                        ViewUtils.showView(error)
                    }
                } else {
                    // The round trip through toPlainString drops exponent notation: "1E+3" is
                    // stored as 1000 with scale 0.
                    val plainValue = BigDecimal(text).toPlainString()
                    val calculatorViewModel = activity.calculatorViewModel
                    calculatorViewModel.state.pmi = BigDecimal(plainValue)
                    activity.binding.layoutPmi.setBackgroundResource(R.drawable.bg_edt)
                    val pmiError = activity.binding.txtPmiError
                    ViewUtils.hideView(pmiError)
                    val tvMortgageError = activity.binding.viewPropertyTax
                    ViewUtils.showView(tvMortgageError)
                }
            }

            // Insurance and HOA fees share viewHome in the same way: a blank value hides it only
            // when the other field is empty, and a number always shows it.
            2 -> {
                if (text.isBlank()) {
                    val value = BigDecimal.ZERO
                    val calculatorViewModel = activity.calculatorViewModel
                    calculatorViewModel.state.insurance = value
                    activity.binding.layoutInsurance.setBackgroundResource(R.drawable.bg_edt_error)
                    val insurError = activity.binding.txtInsuranceError
                    ViewUtils.showView(insurError)
                    val insuranceHoa = activity.binding.edtHoaFees
                    if (insuranceHoa.text.isEmpty()) {
                        val tvInsuranceHoaError = activity.binding.viewHome
                        ViewUtils.hideView(tvInsuranceHoaError)
                    } else {
                        val insurHoa = activity.binding.viewHome
                        ViewUtils.showView(insurHoa)
                    }
                } else {
                    val plainValue = BigDecimal(text).toPlainString()
                    val calculatorViewModel = activity.calculatorViewModel
                    calculatorViewModel.state.insurance = BigDecimal(plainValue)
                    activity.binding.layoutInsurance.setBackgroundResource(R.drawable.bg_edt)
                    val error = activity.binding.txtInsuranceError
                    ViewUtils.hideView(error)
                    val insuranceHoaError = activity.binding.viewHome
                    ViewUtils.showView(insuranceHoaError)
                }
            }

            // Mirror of case 2, with the roles of insurance and HOA fees swapped.
            3 -> {
                if (text.isBlank()) {
                    val value = BigDecimal.ZERO
                    val calculatorViewModel = activity.calculatorViewModel
                    calculatorViewModel.state.hoaFees = value
                    activity.binding.layoutHoaFees.setBackgroundResource(R.drawable.bg_edt_error)
                    val hoaError = activity.binding.txtHoaFeesError
                    ViewUtils.showView(hoaError)
                    val insurance = activity.binding.edtInsurance
                    if (insurance.text.isEmpty()) {
                        val tvInsuranceHoaError = activity.binding.viewHome
                        ViewUtils.hideView(tvInsuranceHoaError)
                    } else {
                        val insuError = activity.binding.viewHome
                        ViewUtils.showView(insuError)
                    }
                } else {
                    val plainValue = BigDecimal(text).toPlainString()
                    val calculatorViewModel = activity.calculatorViewModel
                    calculatorViewModel.state.hoaFees = BigDecimal(plainValue)
                    activity.binding.layoutHoaFees.setBackgroundResource(R.drawable.bg_edt)
                    val error = activity.binding.txtHoaFeesError
                    ViewUtils.hideView(error)
                    val insuranceHoaError = activity.binding.viewHome
                    ViewUtils.showView(insuranceHoaError)
                }
            }

            // Mirror of case 1 for the property tax field, which checks the PMI field before
            // hiding the shared view.
            0 -> {
                if (text.isBlank()) {
                    val value = BigDecimal.ZERO
                    val calculatorViewModel = activity.calculatorViewModel
                    calculatorViewModel.state.propertyTax = value
                    activity.binding.layoutPropertyTax.setBackgroundResource(R.drawable.bg_edt_error)
                    val propertyError = activity.binding.txtPropertyTaxError
                    ViewUtils.showView(propertyError)
                    val pmi = activity.binding.edtPmi
                    if (pmi.text.isEmpty()) {
                        val viewPropertyTax = activity.binding.viewPropertyTax
                        ViewUtils.hideView(viewPropertyTax)
                    } else {
                        val viewPropertyTax = activity.binding.viewPropertyTax
                        ViewUtils.showView(viewPropertyTax)
                    }
                } else {
                    val plainValue = BigDecimal(text).toPlainString()
                    val calculatorViewModel = activity.calculatorViewModel
                    calculatorViewModel.state.propertyTax = BigDecimal(plainValue)
                    activity.binding.layoutPropertyTax.setBackgroundResource(R.drawable.bg_edt)
                    val propError = activity.binding.txtPropertyTaxError
                    ViewUtils.hideView(propError)
                    val propTaxError = activity.binding.viewPropertyTax
                    ViewUtils.showView(propTaxError)
                }
            }

            // The home price has no shared view. A number re-enables both down payment fields. A
            // blank price does not disable them here; the down payment cases do that when they
            // next run with a zero price.
            12 -> {
                if (text.isBlank()) {
                    val value = BigDecimal.ZERO
                    val calculatorViewModel = activity.calculatorViewModel
                    calculatorViewModel.state.homePrice = value
                    activity.binding.layoutHomePrice.setBackgroundResource(R.drawable.bg_edt_error)
                    val homeError = activity.binding.txtHomePriceError
                    ViewUtils.showView(homeError)
                } else {
                    val plainValue = BigDecimal(text).toPlainString()
                    val calculatorViewModel  = activity.calculatorViewModel
                    calculatorViewModel.state.homePrice = BigDecimal(plainValue)
                    activity.binding.layoutHomePrice.setBackgroundResource(R.drawable.bg_edt)
                    val homeError = activity.binding.txtHomePriceError
                    ViewUtils.hideView(homeError)
                    activity.binding.edtDownPaymentMoney.setEnabled(true)
                    activity.binding.edtDownPaymentPercent.setEnabled(true)
                }
            }

            13 -> {
                // compareTo ignores scale, so a home price of 0 or 0.00 disables and clears the
                // field here, and the amount is stored as zero below.
                if (activity.calculatorViewModel.state.homePrice.compareTo(BigDecimal.ZERO) == 0) {
                    activity.binding.edtDownPaymentMoney.setEnabled(false)
                    activity.binding.edtDownPaymentMoney.setText("")
                }
                // A blank amount also empties the percent text and marks both down payment
                // layouts, so the pair shows a single error state.
                if (text.isBlank()) {
                    val value = BigDecimal.ZERO
                    val calculatorViewModel = activity.calculatorViewModel
                    calculatorViewModel.state.downPayment = value
                    activity.binding.edtDownPaymentPercent.setText("")
                    activity.binding.edtDownPaymentMoney.setText("")
                    activity.binding.layoutDownPaymentMoney.setBackgroundResource(R.drawable.bg_edt_error)
                    activity.binding.layoutDownPaymentPercent.setBackgroundResource(R.drawable.bg_edt_error)
                    val downError = activity.binding.txtDownPaymentError
                    ViewUtils.showView(downError)
                } else {
                    // parseDouble also accepts text such as "1.5e4", and text that is not a number
                    // makes it throw NumberFormatException. BigDecimal.valueOf goes through
                    // Double.toString, so "20000" becomes 20000.0 with scale 1.
                    val parsed = java.lang.Double.parseDouble(text)
                    val decimal = java.math.BigDecimal.valueOf(parsed)
                    val homePrice = activity.calculatorViewModel.state.homePrice
                    // compareTo ignores scale, so 20000.0 against a price of 20000 gives 0, which
                    // is not an error.
                    val compareDown = decimal.compareTo(homePrice)
                    // a down payment above the home price is an error
                    if (compareDown > 0) {
                        activity.binding.layoutDownPaymentMoney.setBackgroundResource(R.drawable.bg_edt_error)
                        activity.binding.layoutDownPaymentPercent.setBackgroundResource(R.drawable.bg_edt_error)
                        val downError = activity.binding.txtDownPaymentError
                        ViewUtils.showView(downError)
                    }
                    else  {
                        activity.binding.layoutDownPaymentMoney.setBackgroundResource(R.drawable.bg_edt)
                        activity.binding.layoutDownPaymentPercent.setBackgroundResource(R.drawable.bg_edt)
                        val downError = activity.binding.txtDownPaymentError
                        ViewUtils.hideView(downError)
                    }

                    // only mirror into the percent field while the user edits the amount
                    if (activity.binding.edtDownPaymentMoney.hasFocus()) {
                        // setFilters replaces every filter on the percent field with a single
                        // ten-character length limit before the mirrored value is written.
                        val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
                        activity.binding.edtDownPaymentPercent.setFilters(filters)

                        val downPayment = java.math.BigDecimal.valueOf(parsed)
                        // The home price is not zero here: disabling the field for a zero one
                        // took its focus. With scale 3 and HALF_UP, 20000 / 250000 gives 0.080,
                        // which shows as "8.0" after the move below. A ratio of 1/3 gives 0.333,
                        // which shows as "33.3".
                        val quotient = downPayment.divide(
                            activity.calculatorViewModel.state.homePrice,
                            3,
                            RoundingMode.HALF_UP
                        )
                        val percentValue = quotient.movePointRight(
                            2
                        )
                        // With scale 1 the text is plain digits, and a zero amount writes "0.0"
                        // into the percent field.
                        val percentText = percentValue.toString()
                        activity.binding.edtDownPaymentPercent.setText(percentText)
                    }

                    // The amount is stored even when it exceeds the home price. The error state
                    // only changes the look of the fields. A field cleared above stores zero.
                    val downPayment = if (activity.binding.edtDownPaymentMoney.isEnabled) java.math.BigDecimal.valueOf(parsed) else BigDecimal.ZERO
                    activity.calculatorViewModel.state.downPayment = downPayment
                }
            }

            else -> {
                // down payment percent
                if (activity.calculatorViewModel.state.homePrice.compareTo(BigDecimal.ZERO) == 0) {
                    // A zero price disables and clears the percent field, in the same way the
                    // amount case treats its own field.
                    activity.binding.edtDownPaymentPercent.setEnabled(false)
                    activity.binding.edtDownPaymentPercent.setText("")
                }
                // A blank percent, or one that is no number yet ("." or "-"), clears the amount
                // text but does not change the stored down payment here.
                if (text.toDoubleOrNull() == null) {
                    // Only the percent layout is marked here; the amount layout keeps its current
                    // background.
                    activity.binding.edtDownPaymentMoney.setText("")
                    activity.binding.layoutDownPaymentPercent.setBackgroundResource(R.drawable.bg_edt_error)
                    val downError = activity.binding.txtDownPaymentError
                    ViewUtils.showView(downError)
                } else if (activity.binding.edtDownPaymentPercent.hasFocus()) {
                    val percent = java.lang.Double.parseDouble(text)
                    // Only values above 100 mark the error. The amount below is still computed and
                    // written either way.
                    if (percent > 100.0) {
                        activity.binding.layoutDownPaymentPercent.setBackgroundResource(R.drawable.bg_edt_error)
                        val downError = activity.binding.txtDownPaymentError
                        ViewUtils.showView(downError)
                    } else {
                        activity.binding.layoutDownPaymentPercent.setBackgroundResource(R.drawable.bg_edt)
                        val downError = activity.binding.txtDownPaymentError
                        ViewUtils.hideView(downError)
                    }
                    // amount = home price * percent / 100, shown as a whole number
                    val homePrice = activity.calculatorViewModel.state.homePrice
                    val product = homePrice.multiply(BigDecimal.valueOf(percent))
                    val hundred = BigDecimal.valueOf(100L)
                    // divide with only a rounding mode keeps the product's scale. For a price of
                    // 1001 and a percent of 12.5, valueOf gives 12.5 with scale 1, so the product
                    // is 12512.5, and dividing by 100 rounds 125.125 half-even to 125.1.
                    val quotient = product.divide(hundred, RoundingMode.HALF_EVEN)
                    // toInt drops the fraction, so 125.1 is written as "125". The stored down
                    // payment is not changed in this branch.
                    val amount = quotient.toInt()
                    val stringValue = amount.toString()
                    activity.binding.edtDownPaymentMoney.setText(stringValue)
                }
            }
        }

    }

}
