/*
 * Holds a tooltip's shared state: the text, the anchor and the scroll listener. popupWindow and
 * tooltipView start null.
 */
package ui.popup

import android.view.View
import android.widget.PopupWindow

import java.lang.ref.WeakReference

class Tooltip(anchor: View, val text: String) {

    /**
     * A weak reference, so the tooltip does not keep the anchor view alive.
     */
    val anchorRef = WeakReference(anchor)
    val context = anchor.context
    val scrollListener = TooltipScrollListener(this)
    var popupWindow: PopupWindow? = null
    var tooltipView: TooltipView? = null

}
