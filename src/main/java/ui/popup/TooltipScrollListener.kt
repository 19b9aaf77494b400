/*
 * On each scroll it updates the tooltip's pointer to match where the popup now sits relative to
 * its anchor.
 */
package ui.popup

import android.view.View
import android.view.ViewTreeObserver

class TooltipScrollListener(val owner: Tooltip) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        // Does nothing once the anchor has been garbage-collected or while the popup is absent or
        // hidden.
        if (owner.anchorRef.get() != null) {
            owner.popupWindow?.let {
                if (it.isShowing) {
                    // The pointer shows only when the popup sits below the anchor, and is hidden
                    // when the popup flips above it.
                    if (it.isAboveAnchor) {
                        owner.tooltipView?.pointerView?.visibility = View.INVISIBLE
                    } else {
                        owner.tooltipView?.pointerView?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

}
