/*
 * Handles clicks on the converter screen, with the constructor's mode choosing the action. Mode 0
 * closes the screen, possibly after an interstitial; 1 swaps the two units; 2 converts the typed
 * number; any other value clears the input and the result. Each branch first calls setAnimButton
 * on the clicked view.
 */
package jalbevel

import android.view.View
import app.base.BindingActivity
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.tool.length_convert.JalbeVelActivity
import com.nlbn.ads.util.ConsentHelper
import app.autoloan.handlers.ActivityAction
import java.math.BigDecimal
import app.ui.util.ViewUtils

class JalbeVelButtonHandler(private val activity: JalbeVelActivity, private val mode: Int) :
    (View) -> Unit {
    private fun onButtonClick(it: View) {

        when (mode) {
            0 -> {
                activity.setAnimButton(it)
                // The interstitial is shown only when its config is enabled, the network is up and
                // ConsentHelper.canRequestAds() passes; otherwise the screen just closes.
                if (activity.preferenceHelper.isEnabled("inter_convert")) {
                    if (ViewUtils.hasNetworkConnection(activity)) {
                        if (ConsentHelper.getInstance(activity).canRequestAds()) {
                            BindingActivity.setAdsEnabled(false)
                            com.nlbn.ads.util.b_2.j().q(
                                activity,
                                activity.getString(R.string.inter_convert),
                                ActivityAction(activity, 8)
                            )
                        } else activity.finish()
                    } else {
                        activity.finish()
                    }
                } else activity.finish()

            }

            1 -> {
                activity.setAnimButton(it)
                val viewModel = activity.viewModel
                // Both units are read before either is written, since assigning first would lose
                // the original unitFirst.
                val first = activity.viewModel.unitFirst
                val second = activity.viewModel.unitSecond
                viewModel.unitFirst = second
                viewModel.unitSecond = first
                // The views are refreshed after the swap so they show the new order.
                activity.refreshUnitViews()
            }

            2 -> {
                activity.setAnimButton(it)
                val first = activity.viewModel.unitFirst
                val second = activity.viewModel.unitSecond
                // The factor is first.value divided by second.value: for example, 1000 and 1 give
                // 1000.0, so an input of 2.5 shows 2500.00.
                val rate = first.value / second.value
                val input = BigDecimal(activity.binding.edtNumberOne.text.toString())
                // Going through the Double's string keeps its shortest decimal form rather than
                // its exact binary value.
                val decimalRate = BigDecimal(rate.toString())
                val result = decimalRate.multiply(input)
                activity.binding.txtResult.text = result.toString()
            }

            else -> {
                activity.setAnimButton(it)
                activity.binding.edtNumberOne.setText("")
                activity.binding.txtResult.text = ""
            }
        }
    }

    /**
     * Lets an instance serve as a (View) -> Unit click callback.
     */
    override fun invoke(p1: View) {
        onButtonClick(p1)
    }
}
