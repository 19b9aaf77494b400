/*
 * A two-item popup whose month and year rows call onFirstItem and onSecondItem through
 * MonthYearClickListener, which dismisses the popup after the callback. The caller sets the width,
 * the height wraps the content, and callbacks start as no-ops until they are assigned.
 */
package ui.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow


import app.autoloan.handlers.InjectedActivityBase
import app.view.binding.PopupMonthYearBinding

class MonthYearPopupWindow : PopupWindow {

    companion object {
        const val DEFAULT_STYLE = 0
    }

    val context: Context
    var onFirstItem : () -> Unit
    var onSecondItem : () -> Unit

    constructor(context : InjectedActivityBase<*>, width : Int) {
        this.context = context
        super.setContentView(PopupMonthYearBinding.inflate(LayoutInflater.from(context), null, false).apply {
            tvMonth.setOnClickListener(MonthYearClickListener(this@MonthYearPopupWindow, 0))
            // Index 1 lands in the listener's else branch, which runs onSecondItem.
            tvYear.setOnClickListener(MonthYearClickListener(this@MonthYearPopupWindow, 1))
        }.root)
        onFirstItem = {}
        onSecondItem = {}
        // For example, passing the anchor's width makes the popup line up with it.
        super.setWidth(width)
        super.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        super.setOutsideTouchable(true)
        super.setElevation(16.0f)
    }

}
