/*
 * Routes user actions on the business-loan screen by a type code fixed at construction. invoke
 * receives either a clicked View or, for type 2, the loan-amount text. handleClick then acts by
 * type: 0 calls AppHelper.handleBackPress, 1 opens the currency picker, 3 shows the
 * payment-frequency popup and 4 calculates, while any other type clears the three inputs. Each
 * action works on the activity's binding, view model and preferences.
 */
package app.businessloan.ui

import android.content.Intent
import android.view.View
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.business_loan.BusinessLoanActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.exchange_rate.ExchangeUnitActivity
import app.common.AppHelper
import app.prefs.SecurePrefs
import java.math.BigDecimal
import app.ui.util.ViewUtils.hideView
import app.ui.util.ViewUtils.showView

class BusinessLoanClickHandler(
    private val activity: BusinessLoanActivity,
    private val type: Int
) : (Any?) -> Unit {

    /**
     * Only type 2 receives a String. Every other type casts value to View, which throws if it is not
     * one.
     */
    override fun invoke(value: Any?) {
        when (type) {
            0 -> handleClick(value as View)
            1 -> handleClick(value as View)
            2 -> {
                //Read data loan amount
                with(activity) {
                    val amount = value as String
                    // A blank amount stores zero as the principal and marks the field as an error,
                    // rather than keeping the previous value.
                    if (amount.isBlank()) {
                        businessLoanViewModel.loanData.principal = BigDecimal.ZERO
                        binding.lytLoanAmount.setBackgroundResource(R.drawable.bg_edt_error)
                        binding.txtLoanAmountError.showView()
                    } else {
                        val loanData = BigDecimal(amount)
                        // Rebuilding from the plain string normalises exponent notation: "1E+3"
                        // parses with scale -3, toPlainString gives "1000", and the stored
                        // principal has scale 0.
                        businessLoanViewModel.loanData.principal = BigDecimal(loanData.toPlainString())
                        binding.lytLoanAmount.setBackgroundResource(R.drawable.bg_edt)
                        binding.txtLoanAmountError.hideView()
                    }
                }
            }

            else -> handleClick(value as View)
        }
    }

    fun handleClick(view: View) {
        when (type) {
            0 -> {
                with(activity) {
                    setAnimButton(view)
                    AppHelper.handleBackPress(this, this)
                }
            }

            1 -> {
                with(activity) {
                    setAnimButton(view)
                    val intent = Intent(this, ExchangeUnitActivity::class.java)
                    // The stored currency_unit value is converted to a code and then to a display
                    // name, which is sent as the exchange_rate extra. The picker's result comes
                    // back through resultLauncher.
                    val symbol = preferenceHelper.getString("currency_unit")!!
                    val code = AppHelper.currencySymbolToCode(symbol)
                    val name = AppHelper.getCurrencyName(this, code)
                    intent.putExtra("exchange_rate", name)
                    resultLauncher.launch(intent)
                }
            }

            3 -> {
                with(activity) {
                    // The button is marked selected before the popup appears, and
                    // BusinessLoanCallback instances of types 2 and 3 are handed to the popup.
                    binding.btnPaymentFrequency.isSelected = true
                    AppHelper.showPopup(this, view,
                        BusinessLoanCallback(activity, 2),
                        BusinessLoanCallback(activity, 3)
                    )
                }
            }

            4 -> {
                with(activity) {

                    setAnimButton(view)
                    // The view count is incremented before validation, so clicks with invalid
                    // input also count.
                    SecurePrefs.incrementCountsView(this)
                    if (validateInputs()) {
                        val isRated = SecurePrefs.isRated(this)
                        val countsView = SecurePrefs.getCountsView(this)
                        if (!isRated) {
                            // For a user who has not rated, a count of 1, 3 or 5 after
                            // incrementing shows the rate dialog instead of calculating. For
                            // example, a count of 2 calculates directly, and once the user has
                            // rated, every valid click calculates.
                            if (countsView == 1 || countsView == 3 || countsView == 5) {
                                AppHelper.showRateDialog(
                                    supportFragmentManager,
                                    BusinessLoanCallback(activity, 0),
                                    BusinessLoanCallback(activity, 1)
                                )
                            } else {
                                onCalculateClicked()
                            }
                        } else {
                            onCalculateClicked()
                        }
                    }

                }
            }

            else -> {
                with(activity) {
                    //Reset
                    setAnimButton(view)

                    binding.run {
                        // Only the EditText contents are cleared here; loanData is not changed
                        // directly by this branch.
                        edtLoanAmount.setText("")  //Loan amount
                        edtInterestRate.setText("")  //Interest Rate
                        edtLoanTerm.setText("")  //Loan Term
                    }


                }
            }
        }
    }
}
