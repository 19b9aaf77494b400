/*
 * Routes the personal loan form's events through one class keyed by mode. Click modes reach
 * onClick through invoke with the tapped view. The remaining mode parses the loan amount text into
 * the view model's loan model and toggles the field's error look. Calculate counts each tap in
 * SecurePrefs, validates, then either shows the rate prompt or goes straight to the interstitial
 * and calculation.
 */
package personalloan

import android.app.DatePickerDialog
import android.app.Dialog
import android.util.Log
import android.view.View
import app.common.AppHelper
import app.autoloan.handlers.DatePickerListener
import app.prefs.SecurePrefs
import app.ui.util.ViewUtils
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.personal_loan.activity.PersonalLoanActivity
import functions.LambdaBase
import java.math.BigDecimal
import java.util.Calendar

/**
 * Mode 0 is the start date picker, 1 is calculate, 2 to 4 are tooltips, 5 is back, and any other
 * mode handles loan amount text.
 */
class PersonalLoanFormHandler(
    private val activity: PersonalLoanActivity,
    private val mode: Int
) : LambdaBase(1), Function1<Any?, Any?> {

    /**
     * Mode 5 has no branch of its own: it falls to the else arm, which runs the back press
     * handling.
     */
    fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // Calendar months are zero-based, which is the form DatePickerDialog expects.
                val instance = Calendar.getInstance()
                val year = instance.get(Calendar.YEAR)
                val month = instance.get(Calendar.MONTH)
                val dayOfMonth = instance.get(Calendar.DAY_OF_MONTH)
                val datePickerDialog: Dialog = DatePickerDialog(
                    this.activity, R.style.DatePickerTheme,
                    DatePickerListener(this.activity, 2), year, month, dayOfMonth
                )
                // The dialog can only be closed through its own buttons.
                datePickerDialog.setCancelable(false)
                datePickerDialog.show()
            }

            1 -> {
                // Calculate, like the tooltip modes, requires a non-null view.
                this.activity.setAnimButton(view!!)
                // The count goes up before validation, so taps with invalid input still count.
                SecurePrefs.incrementCountsView(this.activity)
                if (this.activity.validateInputs()) {
                    val isRated = SecurePrefs.isRated(this.activity)
                    // Read after the increment. For example, a stored count of 2 reads as 3 here,
                    // so the dialog shows.
                    val countsView = SecurePrefs.getCountsView(this.activity)
                    if (!isRated) {
                        // After the increment, the confirm dialog shows only on the 1st, 3rd and
                        // 5th counted taps. On other taps, or once rated, calculation goes through
                        // the interstitial.
                        if (countsView == 1 || countsView == 3 || countsView == 5) {
                            val supportFragmentManager = this.activity.supportFragmentManager
                            // The dialog's buttons get ConfirmAction kinds 0 and 1, so the
                            // calculation waits for the user's answer.
                            AppHelper.showRateDialog(
                                supportFragmentManager,
                                ConfirmAction(this.activity, 0),
                                ConfirmAction(this.activity, 1)
                            )
                        } else {
                            this.activity.showInterstitialThenCalculate()
                        }
                    } else {
                        this.activity.showInterstitialThenCalculate()
                    }
                }
            }

            2 -> {
                // The tapped view anchors the tooltip, and its text comes from a string resource.
                AppHelper.showTooltip(
                    view!!,
                    this.activity.getString(R.string.txt_description_personal_loan_amount)
                )
            }

            3 -> {
                AppHelper.showTooltip(
                    view!!,
                    this.activity.getString(R.string.txt_description_interest_rate)
                )
            }

            4 -> {
                AppHelper.showTooltip(
                    view!!,
                    this.activity.getString(R.string.txt_description_personal_loan_term)
                )
            }

            else -> AppHelper.handleBackPress(this.activity, this.activity)
        }
    }

    override fun invoke(value: Any?): Any? {
        when (mode) {
            // Click modes forward the view and yield Unit.
            0, 1, 2, 3, 4, 5 -> {
                // The cast accepts null, but only modes 0 and 5 run without a view.
                onClick(value as View?)
                return Unit
            }

            else -> {
                // Any other mode expects a String. A blank or partial one (".") stores zero and
                // flags the amount field.
                val input = value as String
                // toBigDecimalOrNull rejects "." and "-", but text such as "12." or "-5" parses
                // and is stored.
                if (input.toBigDecimalOrNull() == null) {
                    this.activity.viewModel.loanModel.loanAmount = BigDecimal.ZERO
                    ViewUtils.show(this.activity.binding.txtLoanAmountError)
                    this.activity.binding.llLoanAmount.setBackgroundResource(R.drawable.bg_edt_error)
                } else {
                    // Example: "1e3" is stored as 1000.
                    val text = BigDecimal(input).toPlainString()
                    // Every parsed amount is logged under the tag dncText.
                    Log.d("dncText", "Personal: $text")
                    this.activity.viewModel.loanModel.loanAmount = BigDecimal(text)
                    // Resetting the background and hiding the error undo what an earlier invalid
                    // input set.
                    this.activity.binding.llLoanAmount.setBackgroundResource(R.drawable.bg_edt)
                    ViewUtils.hide(this.activity.binding.txtLoanAmountError)
                }
                return Unit
            }
        }
    }
}
