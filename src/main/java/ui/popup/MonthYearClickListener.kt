/*
 * Sends a click to MonthYearPopupWindow: action 0 runs onFirstItem, and any other value runs
 * onSecondItem. Either way the popup is then dismissed.
 */
package ui.popup

import android.view.View

class MonthYearClickListener(
        val popup: MonthYearPopupWindow,
        val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                popup.onFirstItem.invoke()
                popup.dismiss()
            }
            else -> {
                popup.onSecondItem.invoke()
                popup.dismiss()
            }
        }
    }

}
