/*
 * Handles row clicks in the mortgage compare list: mode 0 passes the clicked item to the adapter's
 * onSelect, and other modes move the adapter's selection to the clicked row.
 */
package app.mortgage

import android.view.View
import app.dialog.CompareAdapter
import app.finance.MortgagesDataModel as MortgageModel

class MortgagesItemClickListener(
    val mode: Int,
    val adapter: CompareAdapter,
    val holder: MortgagesViewHolder
) : View.OnClickListener {
    override fun onClick(it: android.view.View?) {
        when (mode) {
            0 -> {
                adapter.onSelect(adapter.items[holder.absoluteAdapterPosition])
            }
            else -> {
                // The old index is redrawn before selectedIndex is overwritten, so its selected
                // look clears.
                adapter.notifyItemChanged(adapter.selectedIndex)
                val model = adapter.items[holder.absoluteAdapterPosition] as MortgageModel
                adapter.selectedId = model.id
                adapter.template = model
                adapter.selectedIndex = holder.absoluteAdapterPosition;
                adapter.notifyItemChanged(holder.absoluteAdapterPosition)
            }
        }
    }
}
