/*
 * Handles result-screen callbacks by action code. Code 0 closes the screen, 1 opens the add menu
 * with InitTask code 7, and 2 starts MainActivity with a fade. Any other code treats its argument
 * as a File and passes it to AppHelper.scanMediaFile.
 */
package app.investment

import android.content.Intent
import android.view.View
import app.base.BindingActivity
import app.common.AppHelper
import app.flow.InitTask
import com.bridenia.trading.trustloans.mobile.ui.investment.ResultInvestmentActivity
import com.bridenia.trading.trustloans.mobile.ui.main.MainActivity
import java.io.File

class ResultInvestmentClickHandler(
    private val activity: ResultInvestmentActivity,
    private val action: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (action) {
            0, 1, 2 -> handleClick(value as View?)
            else -> {
                // Here the argument must be a non-null File, or the cast throws.
                AppHelper.scanMediaFile(activity, value as File)
            }
        }
    }

    private fun handleClick(view: View?) {
        when (action) {
            0 -> {
                activity.finish()
                return
            }
            1 -> {
                // The view must be non-null for the animation and for anchoring the menu.
                activity.setAnimButton(view!!)
                AppHelper.showAddMenu(
                    activity,
                    view,
                    false,
                    false,
                    {},
                    InitTask(activity, 7),
                    {}
                )
                return
            }
            else -> {
                BindingActivity.Companion.startWithFade(
                    this.activity,
                    Intent(this.activity, MainActivity::class.java)
                )
            }
        }
    }
}
