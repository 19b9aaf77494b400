/*
 * On a tap, reads the row's current position and its item from the adapter. The item's selection
 * is then toggled, with selectedItems kept in step by id, or the item is passed to onHistoryClick.
 */
package app.ui.handlers

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ui.history.HistoryAdapter
import ui.history.HistoryViewHolder

/**
 * A tap on a history row (kind 3). In selection mode it selects or unselects the row; otherwise
 * the row goes to the adapter's onHistoryClick, which removes it.
 */
class HistoryItemClickListener(val kind: Int, val adapter: HistoryAdapter, val holder: HistoryViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        val position = holder.absoluteAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val item = adapter.items[position]
        if (adapter.selectionMode) {
            item.selected = !item.selected
            if (item.selected) adapter.selectedItems.add(item.id) else adapter.selectedItems.remove(item.id)
            // Redraws only this row, so its new selected state shows.
            adapter.notifyItemChanged(position)
        } else {
            // When onHistoryClick is null, the tap does nothing.
            adapter.onHistoryClick?.invoke(item)
        }
    }
}
