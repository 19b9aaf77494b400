/*
 * Writes the date chosen in a DatePickerDialog to the start-date field and model of one of three
 * screens. onDateSet builds a millisecond time from the picked day, formats it twice, and casts
 * the activity according to kind. The activity must be of the class matching kind, or the cast
 * throws ClassCastException.
 */
package app.autoloan.handlers

import android.app.DatePickerDialog
import android.widget.DatePicker
import app.base.BindingActivity
import app.base.BindingActivity.Companion.toEditable
import app.ui.util.ViewUtils.formatDate
import com.bridenia.trading.trustloans.mobile.ui.auto_loan.AutoLoanActivity
import com.bridenia.trading.trustloans.mobile.ui.investment.InvestmentActivity
import com.bridenia.trading.trustloans.mobile.ui.personal_loan.activity.PersonalLoanActivity
import java.util.Calendar

/**
 * The picked start date: kind 0 for auto loan, 1 for investment, any other for personal loan. The
 * field shows dd/MM/yyyy and the model keeps yyyy-MM-dd, as each screen's setupData sets them.
 */
class DatePickerListener(private val activity: BindingActivity<*>, private val kind: Int) :
    DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker reports 0-based months, as Calendar expects, so month 0 means January and
        // passes straight through. Hour, minute and second keep the current time of day.
        val time = Calendar.getInstance().apply { set(year, month, dayOfMonth) }.timeInMillis
        // Only the day, month and year reach either string, so the kept time of day does not show
        // in the field or the model.
        val shown = time.formatDate("dd/MM/yyyy").toEditable()
        val stored = time.formatDate("yyyy-MM-dd")
        when (kind) {
            0 -> (activity as AutoLoanActivity).run {
                binding.edtStartDate.text = shown
                viewModel.autoLoan.date = stored
            }
            1 -> (activity as InvestmentActivity).run {
                binding.edtStartDate.text = shown
                investmentViewModel.investment.startDate = stored
            }
            else -> (activity as PersonalLoanActivity).run {
                binding.edtStartDate.text = shown
                viewModel.personalLoan.date = stored
            }
        }
    }
}
