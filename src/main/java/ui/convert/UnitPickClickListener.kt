/*
 * Opens ToolUnitActivity for the first mass unit (kind 0) or the second (any other kind).
 * isPickingFirstUnit is set before the launch, and ConvertResultListener reads it later to choose
 * which slot receives the picked unit. The current unit's value goes along as "current_value",
 * with "type_tool" set to 1.
 */
package ui.convert

import android.content.Intent
import android.view.View
import com.bridenia.trading.trustloans.mobile.ui.tool.length_convert.ToolUnitActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.mass_convert.MassConvertActivity

class UnitPickClickListener(
    val activity: MassConvertActivity,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Set before launching, because the result callback reads it only when the picker
                // returns.
                activity.isPickingFirstUnit = true
                val intent = Intent(
                    activity,
                    ToolUnitActivity::class.java
                )
                val first = activity
                    .viewModel
                    .unitMassFirst
                // Passes the value of the unit being replaced to the picker.
                intent.putExtra("current_value", first.value)
                intent.putExtra("type_tool", 1)
                activity.resultLauncher.launch(intent)
            }

            else -> {
                activity.isPickingFirstUnit = false
                val intent = Intent(
                    activity,
                    ToolUnitActivity::class.java
                )
                val second = activity
                    .viewModel
                    .unitMassSecond
                intent.putExtra("current_value", second.value)
                intent.putExtra("type_tool", 1)
                activity.resultLauncher.launch(intent)
            }
        }
    }
}
