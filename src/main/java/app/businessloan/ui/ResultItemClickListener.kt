/*
 * Handles taps on a compare-list row and reads the row's position at click time, so the item
 * matches the adapter's current order.
 */
package app.businessloan.ui

import android.view.View
import app.dialog.CompareAdapter
import app.finance.BusinessLoanDataModel

// mode 0 passes the clicked item to the adapter callback, any other mode marks it as selected
internal class ResultItemClickListener(
    private val adapter: CompareAdapter,
    private val holder: ResultItemViewHolder,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                adapter.onSelect(adapter.items[holder.absoluteAdapterPosition])
            }

            else -> {
                // Redraw the old selection before selectedIndex is overwritten. For example, with
                // row 2 selected, a tap on row 5 redraws rows 2 and 5.
                adapter.notifyItemChanged(adapter.selectedIndex)
                val position = holder.absoluteAdapterPosition
                // The item must be a BusinessLoanDataModel, or the cast throws.
                val item = adapter.items[position] as BusinessLoanDataModel
                adapter.selectedId = item.id
                adapter.template = item
                adapter.selectedIndex = position
                adapter.notifyItemChanged(position)
            }
        }
    }
}
