package ui.tool

import android.view.View
import app.autoloan.handlers.ActivityAction
import app.ui.util.ViewUtils
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.tool.temperature_convert.TemperatureConvertActivity
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.j_2
import java.math.BigDecimal

class ConvertButtonHandler(
    private val activity: TemperatureConvertActivity,
    private val actionIndex: Int
) : (View) -> Unit {

    override fun invoke(v: View) {
        // 0 closes, 1 swaps the units, 2 converts, any other index clears the input and result.
        when (actionIndex) {
            0 -> { // close, showing the interstitial first when allowed
                activity.setAnimButton(v)
                if (activity.preferenceHelper.isEnabled("inter_convert")) {
                    // The interstitial needs both a connection and j_2.f(activity).c(); otherwise
                    // the activity finishes at once.
                    if (ViewUtils.hasNetworkConnection(activity) && j_2.f(activity).c()) {
                        b_2.j().q(
                            activity,
                            activity.getString(R.string.inter_convert),
                            ActivityAction(
                                activity,
                                11
                            )
                        )
                    } else {
                        activity.finish()
                    }
                } else {
                    activity.finish()
                }
            }

            1 -> {// swap
                activity.setAnimButton(v)
                // Only the two unit references swap; refreshDisplay redraws to match.
                val aux = activity.lengthViewModel.unitTemperatureFirst
                activity.lengthViewModel.unitTemperatureFirst =
                    activity.lengthViewModel.unitTemperatureSecond
                activity.lengthViewModel.unitTemperatureSecond = aux
                activity.refreshDisplay()
            }

            2 -> { //convert
                activity.setAnimButton(v)
                val aux = activity.lengthViewModel.unitTemperatureFirst
                val aux2 = activity.lengthViewModel.unitTemperatureSecond
                // Example: first value 1, second 0.5 gives rate 2.0; an input of 3 shows 6.0.
                val rate = aux.value.div(aux2.value)
                // An empty or non-numeric field makes the BigDecimal constructor throw.
                val amountOne = BigDecimal(activity.binding.edtNumberOne.text.toString())
                val lengthConverted = BigDecimal(rate.toString()).multiply(amountOne)
                activity.binding.txtResult.text = lengthConverted.toString()
            }

            else -> {
                activity.setAnimButton(v)
                activity.binding.edtNumberOne.setText("")
                activity.binding.txtResult.text = ""
            }
        }
    }
}
