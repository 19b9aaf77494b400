/*
 * Opens the unit picker for one side of the converter: mode 0 targets unitFirst and any other mode
 * targets unitSecond. It sets isPickingFirstUnit before launching and passes that unit's current
 * value as current_value, through unitPickerLauncher.
 */
package jalbevel

import android.content.Intent
import android.view.View
import com.bridenia.trading.trustloans.mobile.ui.tool.length_convert.JalbeVelActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.length_convert.ToolUnitActivity

class UnitClickListener(private val activity: JalbeVelActivity, private val mode: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Remember which unit the picker result should replace
                activity.isPickingFirstUnit = true
                val intent = Intent(activity, ToolUnitActivity::class.java)
                intent.putExtra("current_value", activity.viewModel.unitFirst.value)
                // type_tool is 3 in both branches; only the flag and the passed value differ.
                intent.putExtra("type_tool", 3)
                activity.unitPickerLauncher.launch(intent)
            }

            else -> {
                activity.isPickingFirstUnit = false
                val intent = Intent(activity, ToolUnitActivity::class.java)
                intent.putExtra("current_value", activity.viewModel.unitSecond.value)
                intent.putExtra("type_tool", 3)
                activity.unitPickerLauncher.launch(intent)
            }
        }
    }
}
