/*
 * Handles the history screen's selection and tab clicks, with action picking the behaviour: 0
 * selects all items, 1 clears the selection, and 2 or any other value switches the view model to
 * one of two history lists. Selection changes keep adapter.selectedItems, each item's selected
 * flag and the delete button in step, then swap which of tvSelectAll and tvUnSelectAll is shown.
 */
package ui.history

import android.view.View
import app.ui.util.ViewUtils.hide
import app.ui.util.ViewUtils.show
import app.view.binding.ActivityHistoryBinding
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.history.HistoryActivity

class HistorySelectionClickListener(
    val activity: HistoryActivity,
    val binding: ActivityHistoryBinding,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val adapter = activity.adapter
        when (action) {
            0 ->
                if (adapter.items.isNotEmpty()) {
                    adapter.selectionMode = true
                    adapter.notifyDataSetChanged()
                    adapter.selectedItems.run {
                        clear()
                        // onEach marks each item selected and returns the same list, so
                        // selectedItems ends up holding exactly the current item ids.
                        addAll(adapter.items.onEach { it.selected = true }.map { it.id })
                    }
                    // Kind 1 reads selectedItems, so it must run after they change; here it
                    // enables the delete button.
                    HistoryDeleteAction(activity, 1).invoke()
                    adapter.notifyDataSetChanged()
                    binding.tvSelectAll.hide()
                    binding.tvUnSelectAll.show()
                }

            1 ->
                with(adapter) {
                    selectedItems.clear()
                    items.forEach {
                        it.selected = false
                    }
                    // With the selection now empty, this disables the delete button.
                    HistoryDeleteAction(activity, 1).invoke()
                    notifyDataSetChanged()
                }
                .also {
                    binding.tvUnSelectAll.hide()
                    binding.tvSelectAll.show()
                }

            2 ->
                with(adapter) {
                    selectedItems.clear()
                    // firstLoad, updateTabs and fetchHistory get true in this branch and false in
                    // the last one, which otherwise differs only in the calculator label.
                    activity.viewModel.firstLoad = true
                    activity.updateTabs(true)
                    activity.viewModel.fetchHistory(true)
                }.also {
                    binding.tvSelect.hide()
                    binding.tvUnSelectAll.hide()
                    binding.tvSelectAll.show()
                    binding.tvCalculator.text = activity.getString(R.string.txt_calculator)
                }

            else ->
                with(adapter) {
                    selectedItems.clear()
                    activity.viewModel.firstLoad = false
                    activity.updateTabs(false)
                    activity.viewModel.fetchHistory(false)
                }.also {
                    binding.tvSelect.hide()
                    activity.binding.tvUnSelectAll.hide()
                    activity.binding.tvSelectAll.show()
                    binding.tvCalculator.text = activity.getString(R.string.txt_investment)
                }
        }
    }
}
