/*
 * Routes clicks on the investment screen by the action code fixed at construction. Code 0 opens a
 * date picker set to today, which hands the chosen date to a DatePickerListener with code 1. Code
 * 1 runs the calculate flow, and any other code animates the button and goes back. The calculate
 * flow bumps a stored view counter before it validates, so the count rises even when the inputs
 * are rejected.
 */
package app.investment

import android.app.DatePickerDialog
import android.view.View
import app.autoloan.handlers.DatePickerListener
import app.common.AppHelper
import app.prefs.SecurePrefs
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.investment.InvestmentActivity
import java.util.Calendar

class InvestmentClickHandler(
    private val activity: InvestmentActivity,
    private val action: Int
) : Function1<View?, Unit> {
    override fun invoke(view: View?) {
        handleClick(view)
    }

    private fun handleClick(view: View?) {
        when (action) {
            0 -> {
                val calendar = Calendar.getInstance()
                val year = calendar.get(Calendar.YEAR)
                // Calendar.MONTH is zero-based, and DatePickerDialog expects the same zero-based
                // month, so it passes through unchanged.
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                DatePickerDialog(
                    activity,
                    R.style.DatePickerTheme,
                    DatePickerListener(activity, 1),
                    year,
                    month,
                    day
                ).apply {
                    // Back presses and outside taps cannot dismiss the picker, so it closes only
                    // through its own buttons.
                    setCancelable(false)
                    show()
                }
                return
            }
            1 -> {
                // A null view makes this throw, both here and in the default branch.
                activity.setAnimButton(view!!)
                SecurePrefs.incrementCountsView(activity)
                if (!activity.validateInputs()) {
                    return
                }
                val isRated = SecurePrefs.isRated(activity)
                // The counter is read after the increment, so the first press reads 1 and gets the
                // rate dialog, while the second reads 2 and goes straight to
                // maybeShowInterstitial.
                val countsView = SecurePrefs.getCountsView(activity)
                if (!isRated) {
                    // Not rated yet: ask on certain view counts instead of going on
                    if (countsView == 1 || countsView == 3 || countsView == 5) {
                        // Both dialog callbacks call maybeShowInterstitial, so either answer ends
                        // the same way as the rated path.
                        AppHelper.showRateDialog(
                            activity.supportFragmentManager,
                            { activity.maybeShowInterstitial() },
                            { activity.maybeShowInterstitial() }
                        )
                        return
                    }
                }
                activity.maybeShowInterstitial()
                return
            }
            else -> {
                activity.setAnimButton(view!!)
                AppHelper.handleBackPress(activity, activity)
            }
        }
    }
}
