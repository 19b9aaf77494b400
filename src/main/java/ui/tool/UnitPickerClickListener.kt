/*
 * Opens ToolUnitActivity to pick a temperature unit for one of the two slots of
 * TemperatureConvertActivity. It passes the slot's current unit value and type_tool 2, and
 * launches through the activity's resultLauncher.
 */
package ui.tool

import android.content.Intent
import android.view.View
import com.bridenia.trading.trustloans.mobile.ui.tool.length_convert.ToolUnitActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.temperature_convert.TemperatureConvertActivity

class UnitPickerClickListener(
    private val activity: TemperatureConvertActivity,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Position 0 picks the first temperature unit and any other position the second; only the
        // first sets isPickingFirstUnit.
        when (position) {
            0 -> {
                // The flag is set before launching, so it already names this slot when the result
                // returns.
                activity.isPickingFirstUnit = true
                val intent = Intent(activity, ToolUnitActivity::class.java)
                intent.putExtra("current_value", activity.viewModel.unitTemperatureFirst.value)
                intent.putExtra("type_tool", 2)
                activity.resultLauncher.launch(intent)
            }

            else -> {
                activity.isPickingFirstUnit = false
                val intent = Intent(activity, ToolUnitActivity::class.java)
                // The second slot's current value is sent, so the picker starts from the unit now
                // shown in that slot.
                intent.putExtra("current_value", activity.viewModel.unitTemperatureSecond.value)
                intent.putExtra("type_tool", 2)
                activity.resultLauncher.launch(intent)
            }
        }
    }
}
