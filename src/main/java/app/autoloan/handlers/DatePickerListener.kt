package app.autoloan.handlers

import android.app.DatePickerDialog
import android.widget.DatePicker
import app.base.BindingActivity.Companion.toEditable
import app.ui.util.ViewUtils
import com.bridenia.trading.trustloans.mobile.ui.investment.InvestmentActivity
import java.util.Calendar

/**
 * The date pickers' answer; kind picks the screen. Kind 1: the investment start date, shown as
 * dd/MM/yyyy and kept as yyyy-MM-dd.
 */
class DatePickerListener(val activity: InjectedActivityBase<*>, val kind: Int) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val millis = Calendar.getInstance().apply { set(year, month, dayOfMonth) }.timeInMillis
        when (kind) {
            else -> (activity as InvestmentActivity).apply {
                binding.edtStartDate.text = ViewUtils.formatDate(millis, "dd/MM/yyyy").toEditable()
                investmentViewModel.investment.startDate = ViewUtils.formatDate(millis, "yyyy-MM-dd")
            }
        }
    }
}
