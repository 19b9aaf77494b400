/*
 * Acts as a one-argument callback whose behavior is fixed by the mode given at construction. Mode
 * 0 redraws both currency rows from the view model's from and to currencies. Modes 1 to 4 cast the
 * argument to a View and run handleClick, which switches on the same mode to leave the screen,
 * swap the pair, start a conversion or clear the fields. Other modes show the argument as the
 * converted Double. The activity's loadingDialog is shared state: mode 3 opens it, and mode 0 or
 * the result branch dismisses and clears it.
 */
package exchangerate.ui

import android.view.View
import app.base.BindingActivity
import app.autoloan.handlers.ActivityAction
import app.finance.ExchangeDataModel
import app.format.toReadableNumber
import app.ui.util.ViewUtils
import com.bumptech.glide.Glide
import com.facebook.login.LoadingDialog
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.tool.exchange_rate.ExchangeRateActivity
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.ConsentHelper

// Mode 0 refreshes the unit display, 1-4 handle the buttons, any other mode shows a conversion result.
class ExchangeRateAction(val activity: ExchangeRateActivity, val mode: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            0->{
                val data = p1 as ExchangeDataModel?
                val from = activity.viewModel.fromCurrency
                val to = activity.viewModel.toCurrency
                // The forward rate is from.value and the reverse is its reciprocal, so a
                // from.value of 4.0 gives 4.0 and 0.25 before formatting.
                val rate = from.value.toReadableNumber()
                val comparison = (1 / from.value).toReadableNumber()

                activity.binding.txtUnitOne.text = from.name.toString()
                activity.binding.txtDescriptionOne.text = "1${from.name}=$rate${to.name}"

                Glide
                    .with(activity)
                    .load(from.flag)
                    .into(activity.binding.ivFirst)

                activity.binding.txtUnitTwo.text = to.name.toString()
                activity.binding.txtDescriptionTwo.text = "1${to.name}=$comparison${from.name}"

                Glide
                    .with(activity)
                    .load(to.flag)
                    .into(activity.binding.ivSecond)

                // Dismissing and then nulling the reference means a repeated call finds null and
                // does nothing, and the next conversion creates a fresh dialog.
                if (activity.loadingDialog != null) {
                    activity.loadingDialog?.dismiss()
                    activity.loadingDialog = null
                }
            }
            1-> handleClick(p1 as View?)
            2-> handleClick(p1 as View?)
            3-> handleClick(p1 as View?)
            4-> handleClick(p1 as View?)
            else->{
                // This is a non-null cast, so a null or non-Double argument makes it throw before
                // the result text changes.
                val amount = p1 as Double
                activity.binding.txtResult.text = amount.toReadableNumber()
                if (activity.loadingDialog != null) {
                    activity.loadingDialog?.dismiss()
                    activity.loadingDialog = null
                }
            }
        }
    }

    fun handleClick(v: View?) {
        when (mode) {
            1->{
                activity.setAnimButton(v!!)
                // The hand-off to b_2.j().q with an ActivityAction of 7 happens only when the
                // inter_convert preference is on, a network connection exists and ad consent
                // allows it. Every other case finishes the activity at once.
                if (activity.preferenceHelper.getBoolean("inter_convert")){
                    if (ViewUtils.hasNetworkConnection(activity) && ConsentHelper.getInstance(activity).canRequestAds()) {
                        BindingActivity.setAdsEnabled(false)
                        b_2.j().q(activity, activity.getString(R.string.inter_convert), ActivityAction(activity,7)
                        )
                    } else {
                        activity.finish()
                    }
                } else {
                    activity.finish()
                }
            }
            2->{
                activity.setAnimButton(v!!)
                // Both currencies are read into locals first, so the second assignment does not
                // pick up the value just overwritten.
                val from = activity.viewModel.fromCurrency
                val to = activity.viewModel.toCurrency
                activity.viewModel.fromCurrency = to
                activity.viewModel.toCurrency = from
                activity.onCreateExtra()
                // The unit rows are drawn by mode 0, so they are redrawn for the swapped pair.
                ExchangeRateAction(activity, 0).invoke(null)
            }
            3->{
                activity.setAnimButton(v!!)
                activity.loadingDialog = LoadingDialog(activity)
                activity.loadingDialog?.show()

                val model = activity.viewModel
                val number = activity.binding.edtNumberOne.text.toString().toDouble()
                model.convert(number)
            }
            4-> {
                activity.setAnimButton(v!!)
                activity.binding.edtNumberOne.setText("")
                activity.binding.txtResult.text = ""
            }
        }
    }
}
