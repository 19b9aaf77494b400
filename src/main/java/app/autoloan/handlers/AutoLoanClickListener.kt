/*
 * Handles the auto loan screen's user actions, with the constructor's mode choosing which action a
 * call performs. Modes 0 to 5 react to a tap: opening a start date picker, calculating, going
 * back, or showing one of three info tooltips; any other mode receives the loan amount as a string
 * and stores it in the view model. The listener reads and writes the activity's binding, view
 * model and preferences directly, so the activity must have them ready before any call.
 */
package app.autoloan.handlers

import android.app.DatePickerDialog
import android.content.Context
import android.view.View
import app.common.AppHelper
import app.prefs.SecurePrefs
import app.ui.util.ViewUtils.hideView
import app.ui.util.ViewUtils.showView
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.auto_loan.AutoLoanActivity
import java.math.BigDecimal
import java.util.Calendar

class AutoLoanClickListener(private val activity: AutoLoanActivity, private val mode: Int) : (Any?) -> Unit {

    /**
     * The argument's type depends on mode: a View for modes 1 and 3 to 5, ignored for modes 0 and
     * 2, and a String for any other mode; a mismatch throws ClassCastException.
     */
    override fun invoke(view: Any?) {
        when (mode) {
            0 -> {
                val c = Calendar.getInstance()
                val year = c.get(Calendar.YEAR)
                val month = c.get(Calendar.MONTH)
                val day = c.get(Calendar.DAY_OF_MONTH)
                // The picker opens on today's date; with cancelable off, back presses and outside
                // taps do not dismiss it, so it closes only through its own buttons.
                val dpd = DatePickerDialog(activity, R.style.DatePickerTheme, DatePickerListener(activity, 0), year, month, day)
                dpd.setCancelable(false)
                dpd.show()
            }

            1 -> {
                activity.setAnimButton(view as View)
                // The view count is raised before validation, so taps with invalid inputs still
                // count toward the rating prompt.
                SecurePrefs.incrementCountsView(activity)

                if (activity.validateInputs()) {
                    val isRated = SecurePrefs.isRated(activity)
                    val countPopup = SecurePrefs.getCountsView(activity)
                    if (!isRated) {
                        // The rating prompt appears only at these view counts
                        if (countPopup == 1 || countPopup == 3 || countPopup == 5) {
                            AppHelper.showRateDialog(activity.supportFragmentManager,
                                {
                                    val editor = activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit()
                                    editor.putBoolean("rated", true)
                                    // commit writes synchronously, so the flag is stored before
                                    // the calculation starts.
                                    editor.commit()
                                    activity.calculate()
                                },
                                {
                                    activity.calculate()
                                })
                        } else {
                            activity.calculate()
                        }
                    } else {
                        activity.calculate()
                    }
                }
            }

            2 -> {
                AppHelper.handleBackPress(activity, activity)
            }

            3 -> {
                AppHelper.showTooltip(
                    view as View,
                    activity.getString(R.string.txt_description_personal_loan_amount)
                )
            }

            4 -> {
                AppHelper.showTooltip(
                    view as View,
                    activity.getString(R.string.txt_description_personal_loan_term)
                )
            }

            5 -> {
                AppHelper.showTooltip(
                    view as View,
                    activity.getString(R.string.txt_description_interest_rate)
                )
            }

            else -> {
                val amount = view as String
                if (amount.isBlank()) {
                    activity.viewModel.autoLoan.loanAmount = BigDecimal.ZERO
                    activity.binding.txtLoanAmountError.showView()
                    activity.binding.llLoanAmount.setBackgroundResource(R.drawable.bg_edt_error)
                } else {
                    // The round trip through toPlainString normalises notation: "1E+3" becomes
                    // "1000" and is stored as a BigDecimal of 1000 with scale 0.
                    val unFormatAmount = BigDecimal(amount).toPlainString()
                    activity.viewModel.autoLoan.loanAmount = BigDecimal(unFormatAmount)
                    activity.binding.llLoanAmount.setBackgroundResource(R.drawable.bg_edt)
                    activity.binding.txtLoanAmountError.hideView()
                }
            }
        }
    }


}
