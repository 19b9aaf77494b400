/*
 * Handles clicks for the mass converter's buttons, with kind choosing the action. Kind 0 either
 * hands off to an ad request or finishes the activity, 1 swaps the two units, 2 computes the
 * result, and any other value clears the input and the result. Every branch first animates the
 * tapped view, then works through the activity's viewModel and binding. Those must therefore be
 * ready before any click arrives.
 */
package ui.convert

import android.view.View
import app.base.BindingActivity
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.tool.mass_convert.MassConvertActivity
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.ConsentHelper
import kotlin.jvm.internal.Lambda
import app.autoloan.handlers.ActivityAction
import java.math.BigDecimal
import app.ui.util.ViewUtils

class ConvertClickHandler(
    val activity: MassConvertActivity,
    val kind: Int,
) : Lambda<Unit>(1), (View?) -> Unit {

    /**
     * Each branch dereferences view with !!, so a null view throws NullPointerException before any
     * other work is done.
     */
    fun handleClick(view: View?) {
        when (kind) {
            0 -> {
                activity.setAnimButton(view!!)
                // The ad is attempted only when "inter_convert" is enabled, a network is present
                // and the consent check passes. Otherwise the activity finishes at once.
                if (
                    activity
                        .preferenceHelper
                        .isEnabled("inter_convert")
                ) {
                    if (
                        ViewUtils.hasNetworkConnection(
                            activity
                        ) &&
                        ConsentHelper
                            .getInstance(activity)
                            .canRequestAds()
                    ) {
                        BindingActivity.setAdsEnabled(false)
                        // This branch does not call finish itself. What follows the ad call is
                        // left to the ActivityAction passed as the callback.
                        b_2.j().q(
                            activity,
                            activity.getString(
                                R.string.inter_convert
                            ),
                            ActivityAction(activity, 9)
                        )
                    } else
                        activity.finish()
                } else
                    activity.finish()
            }

            1 -> {
                activity.setAnimButton(view!!)
                val first = activity
                    .viewModel
                    .unitMassFirst
                val second = activity
                    .viewModel
                    .unitMassSecond
                // Both units are read into locals before either is written, so the swap loses
                // neither value. refreshViews then redraws them.
                activity.viewModel.unitMassFirst = second
                activity.viewModel.unitMassSecond = first
                activity.refreshViews()
            }

            2 -> {
                activity.setAnimButton(view!!)
                val first = activity
                    .viewModel
                    .unitMassFirst
                val second = activity
                    .viewModel
                    .unitMassSecond
                // The factor that turns the first unit into the second. For example, values 1000
                // and 1 give a ratio of 1000, so an input of 2.5 shows 2500 with a decimal part.
                val ratio = first
                    .value / second
                    .value
                // Calculate is enabled only while the field holds a number (onCreateExtra), so the
                // text parses here.
                val input = BigDecimal(
                    (
                            activity
                                .binding
                            ).edtNumberOne
                        .getText()
                        .toString()
                )
                // The ratio enters BigDecimal through its text form. multiply keeps the sum of
                // both scales, so the printed result can carry trailing zeros such as "2500.00".
                val result =
                    BigDecimal(ratio.toString())
                        .multiply(input)
                activity.binding
                    .txtResult
                    .setText(result.toString())
            }

            else -> {
                activity.setAnimButton(view!!)
                activity.binding
                    .edtNumberOne
                    .setText("")
                activity.binding
                    .txtResult
                    .setText("")
            }
        }
    }

    /**
     * Every kind goes to handleClick, which switches on kind again, so the branch here does not
     * change the outcome.
     */
    override fun invoke(p1: View?) {
        when (kind) {
            0 -> handleClick(p1)

            1 -> handleClick(p1)

            2 -> handleClick(p1)

            else -> handleClick(p1)
        }
    }
}
