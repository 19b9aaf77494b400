/*
 * Receives two kinds of results for the business-loan screen: the currency chosen in another
 * activity, and a visibility flag that hides or restores the banner. Both act through the
 * activity's binding and view model.
 */
package app.businessloan.ui

import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.callback.ResultCallback
import app.currencyunit.SelectedCurrency
import com.google.gson.Gson
import com.bridenia.trading.trustloans.mobile.ui.business_loan.BusinessLoanActivity
import app.common.AppHelper
import app.dispatch.DispatchRunnable
import app.finance.ExchangeDataModel
import app.ui.util.ViewUtils.hideView
import app.ui.util.ViewUtils.showView

class BusinessLoanCallbacks(
    private val activity: BusinessLoanActivity
) : ResultCallback, ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Results with any other code are ignored, leaving the current currency unchanged.
        if (result.resultCode == 112) {
            with(activity) {
                // The extra holds JSON that Gson maps to ExchangeDataModel, and only its name is
                // used.
                val resultValue = result.data?.getStringExtra("data_exchange")
                val data = Gson().fromJson(resultValue, ExchangeDataModel::class.java)
                // The selected name goes into SelectedCurrency.unit first, then feeds the loan data, the saved
                // currency_unit preference and the amount label, so all three agree.
                SelectedCurrency.unit = data.name
                businessLoanViewModel.loanData.typeUnit = SelectedCurrency.unit
                preferenceHelper.setString("currency_unit", SelectedCurrency.unit)
                binding.txtSbLoanAmount.text =
                    AppHelper.currencyCodeToSymbol(SelectedCurrency.unit)
            }
        }
    }

    override fun onResult(visible: Boolean) {
        with(activity) {
            if (visible)
                binding.run {
                    banner.hideView()
                }
            else {
                binding.run {
                    banner.showView()
                }
                // When the flag is false, the banner is shown at once and
                // DispatchRunnable(activity, 13) is posted on the main thread 100 ms later, so it
                // runs after this call returns.
                Handler(Looper.getMainLooper()).postDelayed(
                    DispatchRunnable(activity, 13),
                    100
                )
            }
        }
    }
}
