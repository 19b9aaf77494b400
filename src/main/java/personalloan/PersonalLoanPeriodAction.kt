/*
 * Runs when the user picks the loan-period unit. It writes the chosen unit's text into the
 * month/year field, stores the matching periodsPerYear on the activity's loan model, and clears
 * that field's selected state.
 */
package personalloan

import app.base.BindingActivity.Companion.toEditable
import app.view.binding.PersonalLoanBinding
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.personal_loan.activity.PersonalLoanActivity
import functions.LambdaBase

/**
 * A mode of 0 selects months; any other value selects years.
 */
class PersonalLoanPeriodAction(
    private val binding: PersonalLoanBinding,
    private val activity: PersonalLoanActivity,
    private val mode: Int
) : LambdaBase(0), Function0<Unit> {

    override fun invoke() {
        when (mode) {
            0 -> {
                this.binding.edtMonthOrYear.text = this.activity.getString(R.string.txt_month).toEditable()
                // The loan-term watcher reads this value: 1 allows terms up to 360, 0 allows up to
                // 30.
                this.activity.viewModel.loanModel.periodsPerYear = 1
                // Uses the activity's own binding, not the binding passed to this action.
                this.activity.binding.edtMonthOrYear.isSelected = false
            }

            else -> {
                this.binding.edtMonthOrYear.text = this.activity.getString(R.string.txt_year).toEditable()
                this.activity.viewModel.loanModel.periodsPerYear = 0
                this.activity.binding.edtMonthOrYear.isSelected = false
            }
        }
    }
}
