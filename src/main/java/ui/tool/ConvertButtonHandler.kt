package ui.tool

import android.view.View
import app.autoloan.handlers.ActivityAction
import app.finance.LengthDataModel
import app.ui.util.ViewUtils
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.tool.temperature_convert.TemperatureConvertActivity
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.ConsentHelper
import java.math.BigDecimal
import java.math.MathContext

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
                    // The interstitial needs both a connection and ConsentHelper.getInstance(activity).canRequestAds(); otherwise
                    // the activity finishes at once.
                    if (ViewUtils.hasNetworkConnection(activity) && ConsentHelper.getInstance(activity).canRequestAds()) {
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
                val first = activity.viewModel.unitTemperatureFirst
                activity.viewModel.unitTemperatureFirst =
                    activity.viewModel.unitTemperatureSecond
                activity.viewModel.unitTemperatureSecond = first
                activity.refreshDisplay()
            }

            2 -> { //convert
                activity.setAnimButton(v)
                val first = activity.viewModel.unitTemperatureFirst
                val second = activity.viewModel.unitTemperatureSecond
                // Convert is enabled only while the field holds a number (refreshDisplay).
                val amount = BigDecimal(activity.binding.edtNumberOne.text.toString())
                activity.binding.txtResult.text = convert(amount, first, second)
            }

            else -> {
                activity.setAnimButton(v)
                activity.binding.edtNumberOne.setText("")
                activity.binding.txtResult.text = ""
            }
        }
    }

    companion object {
        /**
         * Each value is the Rankine reading of 1 degree of its scale: the amount goes through
         * Rankine, e.g. 100 °C is 493.47 + 99 * 1.8 = 671.67 °R, which is 212 °F.
         */
        fun convert(amount: BigDecimal, from: LengthDataModel, to: LengthDataModel): String {
            val rankine = BigDecimal(from.value.toString()) + (amount - BigDecimal.ONE) * degree(from)
            val converted = (rankine - BigDecimal(to.value.toString()))
                .divide(degree(to), MathContext.DECIMAL64) + BigDecimal.ONE
            return converted.stripTrailingZeros().toPlainString()
        }

        /** The size of one degree of the unit's scale in Rankine degrees. */
        private fun degree(unit: LengthDataModel) =
            BigDecimal(when (unit.value) { 493.47, 1.80 -> "1.8"; 493.92 -> "2.25"; else -> "1" })
    }
}
