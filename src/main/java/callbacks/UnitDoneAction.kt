/*
 * A click handler: when invoked, it reads the picker adapter's selection, serializes it with Gson
 * as the activity result and closes the screen.
 */
package callbacks

import android.app.Activity
import android.content.Intent
import android.view.View
import app.finance.ExchangeDataModel
import com.bridenia.trading.trustloans.mobile.ui.tool.exchange_rate.ExchangeUnitActivity
import com.google.gson.Gson

/**
 * Click actions picked by kind; kind 9 is the currency picker's Done: the selected currency goes back as
 * JSON in the "data" extra with RESULT_OK.
 */
class UnitDoneAction(val target: Any, val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // invoke does not read kind. target must be an ExchangeUnitActivity or this cast throws
        // ClassCastException.
        val activity = target as ExchangeUnitActivity
        // With no currency selected the picker closes without a result, so the pair stays.
        activity.adapter.selectedValue?.let {
            val intent = Intent()
            // The selection must be an ExchangeDataModel, or this cast throws before any result is
            // set.
            intent.putExtra("data", Gson().toJson(it as ExchangeDataModel))
            activity.setResult(Activity.RESULT_OK, intent)
        }
        // finish runs whether or not a selection existed, and it runs after setResult so the
        // result is delivered.
        activity.finish()
    }
}
