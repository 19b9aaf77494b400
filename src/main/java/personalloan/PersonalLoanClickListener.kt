/*
 * Handles clicks on the personal loan form, picking the action by the type code given at
 * construction. Type 0 opens the currency picker and expects a result, type 1 resets the form, and
 * any other type hides the keyboard. The reset writes to both the activity's binding and its view
 * model, so the shown unit and start date match what the next calculation uses.
 */
package personalloan

import android.content.Intent
import android.view.View
import app.common.AppHelper
import app.ui.util.ViewUtils
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.personal_loan.activity.PersonalLoanActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.exchange_rate.ExchangeUnitActivity
import app.base.BindingActivity.Companion.toEditable
import java.util.Calendar

class PersonalLoanClickListener(private val activity: PersonalLoanActivity, private val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val intent = Intent(activity, ExchangeUnitActivity::class.java)
                // The currency_unit preference must exist, or the non-null assertion throws. The
                // stored symbol is mapped to a code, then to a display name that is sent as
                // exchange_rate.
                val unit = activity.preferenceHelper.getString("currency_unit")!!
                intent.putExtra(
                    "exchange_rate", AppHelper.getCurrencyName(
                        activity,
                        AppHelper.currencySymbolToCode(unit)
                    )
                )
                // Going through the activity's result launcher lets the picker's answer return to
                // the activity's registered callback.
                activity.resultLauncher.launch(intent)
            }

            1 -> {
                activity.setAnimButton(view!!)
                activity.binding.run {
                    edtLoanAmount.setText("".toEditable())
                    edtLoanTerm.setText("".toEditable())
                    edtInterestRate.setText("".toEditable())
                    edtMonthOrYear.text = "Month"
                    // The model follows the shown unit and date, or the next result would use the old ones.
                    activity.viewModel.personalLoan.periodsPerYear = 1
                    // The model keeps the date as yyyy-MM-dd, while the field below shows the same
                    // day as dd/MM/yyyy.
                    activity.viewModel.personalLoan.date = ViewUtils.formatDate(Calendar.getInstance().time.time, "yyyy-MM-dd")
                    edtStartDate.text = ViewUtils.formatDate(
                        Calendar.getInstance().time.time,
                        "dd/MM/yyyy"
                    ).toEditable()
                    // Puts the plain bg_edt background back on these three inputs, replacing any
                    // other background set on them.
                    llLoanAmount.setBackgroundResource(R.drawable.bg_edt)
                    edtInterestRate.setBackgroundResource(R.drawable.bg_edt)
                    edtLoanTerm.setBackgroundResource(R.drawable.bg_edt)
                }
            }

            else -> AppHelper.hideKeyboard(activity)

        }
    }
}
