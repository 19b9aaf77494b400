/*
 * Reacts to two events on the mortgages screen: a returned currency choice and a banner show or
 * hide signal. A result with code 112 carries JSON under "data_exchange". Its symbol becomes the
 * shared SelectedCurrency.unit, is stored in the view model state and in preferences, and is shown
 * as a currency symbol beside six amount fields.
 */
package app.mortgage

import android.os.Handler
import android.os.Looper
import com.bridenia.trading.trustloans.mobile.ui.mortgages.MortgagesActivity
import app.finance.ExchangeDataModel
import app.common.AppHelper
import app.dispatch.DispatchRunnable
import app.ui.util.ViewUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.callback.ResultCallback
import app.currencyunit.SelectedCurrency
import com.google.gson.Gson

/**
 * Callbacks for MortgagesActivity.
 * Implements ActivityResultCallback for activity result handling and ResultCallback for
 * banner visibility.
 */
class MortgagesCallbacks(val activity: MortgagesActivity) :
    ActivityResultCallback<ActivityResult>, ResultCallback {

    override fun onActivityResult(result: ActivityResult) {
        // Any other result code, including a cancelled return, is ignored and leaves the current
        // unit unchanged.
        if (result.resultCode == 112) {
            val dataString: String? =
                result.data?.getStringExtra("data_exchange")
            // parse the returned JSON into ExchangeDataModel
            val model = Gson().fromJson(dataString, ExchangeDataModel::class.java)
            val symbol: String = model.symbol
            // The lines below read SelectedCurrency.unit, so it must be set before them.
            SelectedCurrency.unit = symbol

            activity.calculatorViewModel.state.typeUnit = SelectedCurrency.unit

            val preferences = activity.preferenceHelper
            preferences.setString("currency_unit", SelectedCurrency.unit)

            // The state and preferences keep the code itself; only the labels get the converted
            // symbol, so all six fields below show the same text.
            val currencySymbol = AppHelper.currencyCodeToSymbol(SelectedCurrency.unit)
            val binding = activity.binding

            binding.txtUnitHomePrice.setText(currencySymbol)
            binding.txtUnitPmi.setText(currencySymbol)
            binding.txtUnitInsurance.setText(currencySymbol)
            binding.txtUnitPropertyTax.setText(currencySymbol)
            binding.txtUnitHoaFees.setText(currencySymbol)
            binding.txtUnitDownPayment.setText(currencySymbol)
        }
    }

    override fun onResult(hide: Boolean) {
        if (hide) {
            val flBanner = activity.binding.banner
            ViewUtils.hideView(flBanner)
        } else {
            val flBanner = activity.binding.banner
            ViewUtils.showView(flBanner)
            // Posting through a main-looper Handler runs the runnable on the UI thread 100 ms
            // after the banner is shown, whichever thread called onResult.
            Handler(Looper.getMainLooper()).postDelayed(
                DispatchRunnable(activity, 16),
                100L
            )
        }
    }
}
