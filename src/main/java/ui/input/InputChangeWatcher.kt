/*
 * Shared TextWatcher whose kind decides which screen target is cast to. Only afterTextChanged
 * acts, so each edit triggers one refresh or one filter pass.
 */
package ui.input

import android.text.Editable
import android.text.TextWatcher
import com.bridenia.trading.trustloans.mobile.ui.tool.length_convert.JalbeVelActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.temperature_convert.TemperatureConvertActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.world_clock.AddCityActivity
import app.finance.WorldClock

/**
 * Input watcher of the converters: after each edit the screen redraws its buttons and unit
 * lines. Kind 2 is the length screen, kind 5 the temperature screen. Kind 6 filters the add-city
 * list by the typed text.
 */
class InputChangeWatcher(private val target: Any, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            2 -> (target as JalbeVelActivity).refreshUnitViews()
            5 -> (target as TemperatureConvertActivity).refreshDisplay()
            // Keeps clocks whose time zone contains the typed text anywhere, ignoring case; for
            // example, "tok" keeps "Asia/Tokyo". Every item needs a non-null timeZone.
            6 -> (target as AddCityActivity).let { act ->
                act.adapter.setItems((act.viewModel.items as List<WorldClock>).filter { it.timeZone!!.contains(s.toString(), true) })
            }
        }
    }
}
