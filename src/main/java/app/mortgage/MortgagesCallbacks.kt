package app.mortgage

import android.os.Handler
import android.os.Looper
import com.bridenia.trading.trustloans.mobile.ui.mortgages.MortgagesActivity
import app.finance.ExchangeDataModel
import app.common.AppHelper
import app.dispatch.DispatchRunnable
import app.view.binding.MortgagesBinding
import app.ui.util.ViewUtils
import androidx.activity.result.ActivityResult as ActivityOutcome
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
    ActivityResultCallback<ActivityOutcome>, ResultCallback {

    /**
     * Only result code 112 is handled; any other code leaves the screen unchanged.
     */
    override fun onActivityResult(result: ActivityOutcome) {
        val activityResult = result
        val DEFAULT_TAB = MortgagesActivity.DEFAULT_TAB

        if (activityResult.resultCode == 112) {
            val dataString: String? =
                activityResult.data?.getStringExtra("data_exchange")
            // parse the returned JSON into ExchangeDataModel
            val model = Gson().fromJson(dataString, ExchangeDataModel::class.java)
            val symbol: String = model.symbol
            // The lines below read SelectedCurrency.unit, so it must be set before them.
            SelectedCurrency.unit = symbol

            activity.calculatorViewModel.state.typeUnit = SelectedCurrency.unit

            val mmkv = activity.preferenceHelper
            // Saved under "currency_unit"; anything that reads it back must use the same key.
            mmkv.setString("currency_unit", SelectedCurrency.unit)

            val cCurrencySymbol = AppHelper.currencyCodeToSymbol(SelectedCurrency.unit)
            val binding = activity.binding as MortgagesBinding

            // All six currency labels show the same symbol; a new amount field needs its own line
            // here.
            binding.txtUnitHomePrice.setText(cCurrencySymbol)
            binding.txtUnitPmi.setText(cCurrencySymbol)
            binding.txtUnitInsurance.setText(cCurrencySymbol)
            binding.txtUnitPropertyTax.setText(cCurrencySymbol)
            binding.txtUnitHoaFees.setText(cCurrencySymbol)
            binding.txtUnitDownPayment.setText(cCurrencySymbol)
        }
    }

    override fun onResult(hide: Boolean) {
        val DEFAULT_TAB = MortgagesActivity.DEFAULT_TAB

        if (hide) {
            val flBanner = (activity.binding as MortgagesBinding).banner
            ViewUtils.hideView(flBanner)
        } else {
            val flBanner = (activity.binding as MortgagesBinding).banner
            ViewUtils.showView(flBanner)
            // Runs 100 ms later on the main thread, after the banner has been shown.
            Handler(Looper.getMainLooper()).postDelayed(
                DispatchRunnable(activity, 16),
                100L
            )
        }
    }
}
