/*
 * Turns a button index into the screen class to open and passes that class, with the fragment, to
 * ToolsFragment.openToolAfterAd, which does the opening; this listener only picks the class. As a
 * (View) -> Unit it can be handed straight to a click setter, and the tapped view is never read.
 */
package app.tools

import android.view.View
import com.bridenia.trading.trustloans.mobile.ui.tool.exchange_rate.ExchangeRateActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.length_convert.JalbeVelActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.mass_convert.MassConvertActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.speed_convert.SpeedConvertActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.temperature_convert.TemperatureConvertActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.world_clock.WorldClockActivity

/**
 * The tools tab's buttons: 0 exchange rate, 1 length, 2 mass, 3 temperature, 4 speed, 5 world
 * clock; each opens its screen after the tool interstitial.
 */
class ToolClickListener(val fragment: ToolsFragment, val tool: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // Only 0 to 4 are matched, so any other value, such as 5, 6 or -1, falls through to the
        // world clock.
        val screen = when (tool) {
            0 -> ExchangeRateActivity::class.java
            1 -> JalbeVelActivity::class.java
            2 -> MassConvertActivity::class.java
            3 -> TemperatureConvertActivity::class.java
            4 -> SpeedConvertActivity::class.java
            else -> WorldClockActivity::class.java
        }
        ToolsFragment.openToolAfterAd(fragment, screen)
    }
}
