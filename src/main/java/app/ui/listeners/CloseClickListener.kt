/*
 * One listener class for several close actions: onClick switches on kind and casts target to
 * match. A target of the wrong type throws ClassCastException on tap, and any kind other than 11
 * or 19 is treated as the world clock screen.
 */
package app.ui.listeners

import android.view.View
import android.content.Intent
import com.bridenia.trading.trustloans.mobile.ui.main.MainActivity
import com.bridenia.trading.trustloans.mobile.ui.mortgages.ResultMortgagesActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.world_clock.WorldClockActivity
import ui.popup.Tooltip

/**
 * Click listeners that close something; kind picks the branch and target is cast to what it
 * expects.
 * Kind 11: a tap on a tooltip closes it. Kind 19: the mortgage result's "back home" returns to
 * the main screen. Kind 20: the world clock's back button closes the screen.
 */
class CloseClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // A tooltip whose popupWindow is null ignores the tap.
            11 -> (target as Tooltip).popupWindow?.dismiss()
            19 -> (target as ResultMortgagesActivity).run {
                // FLAG_ACTIVITY_CLEAR_TOP brings back an existing main screen in the task and
                // clears the screens above it; finish then also closes the result screen.
                startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                finish()
            }
            else -> (target as WorldClockActivity).finish()
        }
    }
}
