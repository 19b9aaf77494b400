/*
 * Handles two callbacks for HistoryActivity, chosen by kind: 0 asks for delete confirmation, and
 * any other value loads a new history list into the adapter.
 */
package ui.history

import android.view.View
import app.dialog.DeleteDialogFragment
import app.finance.ItemDataModel
import com.bridenia.trading.trustloans.mobile.ui.history.HistoryActivity

class HistoryResultHandler(
    val activity: HistoryActivity,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (kind) {
            0 -> {
                val view = data as View
                if (activity.adapter.selectedItems.isNotEmpty()) {
                    // The dialog appears only when the selection is non-empty, and it is given a
                    // kind-0 HistoryDeleteAction to run the deletion.
                    DeleteDialogFragment.show(
                        activity.supportFragmentManager,
                        HistoryDeleteAction(activity, 0)
                    )
                }
            }

            else -> {
                // data must be a List<ItemDataModel> or the cast throws. The whole list is
                // replaced, so a full refresh follows.
                activity.adapter.items = (data as List<ItemDataModel>)
                activity.adapter.notifyDataSetChanged()
            }
        }
    }
}
