package exchangerate.ui

import android.content.Intent
import android.view.View
import com.bridenia.trading.trustloans.mobile.ui.tool.exchange_rate.ExchangeRateActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.exchange_rate.ExchangeUnitActivity

class ExchangeRateClickListener(val activity: ExchangeRateActivity, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Mode 0 sets isPickingFromCurrency to true and passes the from unit's name to the picker.
        // Any other mode sets it to false and passes the to unit's name.
        when (mode) {
            0 -> {
                activity.isPickingFromCurrency = true
                val intent = Intent(activity, ExchangeUnitActivity::class.java)
                intent.putExtra("exchange_rate", activity.viewModel.fromCurrency.name)
                activity.activityResultLauncher.launch(intent)
            }
            else -> {
                activity.isPickingFromCurrency = false
                val intent = Intent(activity, ExchangeUnitActivity::class.java)
                intent.putExtra("exchange_rate", activity.viewModel.toCurrency.name)
                activity.activityResultLauncher.launch(intent)
            }
        }
    }

}
