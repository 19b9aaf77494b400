package app.common

import android.view.View
import app.autoloan.handlers.InjectedActivityBase
import ui.popup.MonthYearPopupWindow

object DialogHelper {
    /** The two-item period popup under the anchor: the first item runs onFirst, the second onSecond. */
    fun showPopup(context: InjectedActivityBase<*>, anchor: View, onFirst: () -> Unit, onSecond: () -> Unit) {
        MonthYearPopupWindow(context, anchor.width).apply {
            onFirstItem = onFirst
            onSecondItem = onSecond
        }.showAsDropDown(anchor)
    }
}
