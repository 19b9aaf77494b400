/*
 * Serves both icons of a compare row, and each click reads the holder's current position. It then
 * either passes that item to the adapter's onSelect, or makes it the adapter's template,
 * selectedId and selectedIndex and redraws the old and new rows.
 */
package app.dialog

import android.view.View
import app.finance.LoanResultDataModel

class CompareItemClickListener(val adapter: CompareAdapter, val holder: CompareItemViewHolder, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Action 0 hands the clicked item to onSelect. Any other value moves the selection.
        when(action) {
            0 -> {
                adapter.onSelect.invoke(adapter.items[holder.absoluteAdapterPosition])
            }
            else -> {
                // Redraws the previously selected row first, so it loses its selected look before
                // the index moves.
                adapter.notifyItemChanged(adapter.selectedIndex)
                adapter.apply {
                    this.template = adapter.items[holder.absoluteAdapterPosition]
                    // This cast throws ClassCastException unless the clicked item is a
                    // LoanResultDataModel.
                    selectedId = (adapter.items[holder.absoluteAdapterPosition] as LoanResultDataModel).id
                    this.selectedIndex = holder.absoluteAdapterPosition
                    this.notifyItemChanged(holder.absoluteAdapterPosition)
                }
            }
        }
    }
}
