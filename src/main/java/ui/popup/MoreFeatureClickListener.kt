/*
 * Handles clicks for ActionPopupWindow's menu layout. Action 0 runs onFirstItem, 1 runs
 * onSecondItem, and any other value runs onThirdItem.
 */
package ui.popup

import android.view.View

class MoreFeatureClickListener(
        val popup: ActionPopupWindow,
        val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                popup.onFirstItem.invoke()
                // The callback finishes before dismiss, so it still sees the popup showing.
                popup.dismiss()
            }
            1 -> {
                popup.onSecondItem.invoke()
                popup.dismiss()
            }
            else -> {
                popup.onThirdItem.invoke()
                popup.dismiss()
            }
        }
    }
}
