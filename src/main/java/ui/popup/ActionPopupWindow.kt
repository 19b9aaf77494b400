/*
 * Two popup menus of three tappable items each, built from one of two layouts depending on which
 * constructor is called. Each item gets a click listener carrying an index from 0 to 2. The
 * listener runs the matching callback, onFirstItem, onSecondItem or onThirdItem, and then
 * dismisses the popup. Callers replace the default no-op callbacks after construction.
 */
package ui.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow


import app.autoloan.handlers.InjectedActivityBase
import app.view.binding.PopupMoreBinding
import app.view.binding.PopupNumInterestBinding

import com.bridenia.trading.trustloans.mobile.ui.investment.InvestmentActivity

class ActionPopupWindow : PopupWindow {

    companion object {
        const val DEFAULT_ANCHOR = 0
    }

    val context: Context
    /**
     * Listeners read these fields when clicked, not when attached, so a callback assigned after
     * construction still runs.
     */
    var onFirstItem : () -> Unit
    var onSecondItem : () -> Unit
    var onThirdItem : () -> Unit

    /**
     * tvOne, tvFour and tvTwelve map to indices 0, 1 and 2. The width is fixed by the caller.
     */
    constructor(context : InvestmentActivity, width :Int) {
        this.context = context
        // Inflating with a null parent and attachToRoot false returns an unattached root, which
        // becomes the popup's content.
        super.setContentView(PopupNumInterestBinding.inflate(LayoutInflater.from(context), null, false).apply {
            tvOne.setOnClickListener(NumTimesClickListener(this@ActionPopupWindow, 0))
            tvFour.setOnClickListener(NumTimesClickListener(this@ActionPopupWindow, 1))
            tvTwelve.setOnClickListener(NumTimesClickListener(this@ActionPopupWindow, 2))
        }.root)
        onFirstItem = {}
        onSecondItem = {}
        onThirdItem = {}
        super.setWidth(width)
        super.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // The popup is told about touches that land outside its window.
        super.setOutsideTouchable(true)
        super.setElevation(16.0f)
    }

    /**
     * btnAdd, btnSharePdf and btnShareXls map to indices 0, 1 and 2. A hidden button uses GONE, so
     * it takes no space and cannot be tapped.
     */
    constructor(context: InjectedActivityBase<*>, showAdd: Boolean, showShareXls: Boolean) {
        this.context = context
        super.setContentView(PopupMoreBinding.inflate(LayoutInflater.from(this.context), null, false).apply {
            btnAdd.setOnClickListener(MoreFeatureClickListener(this@ActionPopupWindow, 0))
            btnSharePdf.setOnClickListener(MoreFeatureClickListener(this@ActionPopupWindow, 1))
            btnShareXls.setOnClickListener(MoreFeatureClickListener(this@ActionPopupWindow, 2))
            btnAdd.visibility = if (showAdd) View.VISIBLE else View.GONE
            btnShareXls.visibility = if (showShareXls) View.VISIBLE else View.GONE
        }.root)
        onFirstItem = {}
        onSecondItem = {}
        onThirdItem = {}
        super.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        super.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        super.setOutsideTouchable(true)
        super.setElevation(20.0f)
    }
}
