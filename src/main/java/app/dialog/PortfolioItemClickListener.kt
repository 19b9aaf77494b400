/*
 * Serves the two icons of a portfolio row. The private type is fixed by which public constructor
 * was used, and each click reads the item at the holder's current position.
 */
package app.dialog

import android.view.View

/**
 * Type 0 passes the tapped item to onItemClick. Any other type makes that item the only one marked
 * paidOff and the adapter's defaultItem.
 */
class PortfolioItemClickListener private constructor(
    private val type: Int,
    private val holder: PortfolioViewHolder,
    private val adapter: PortfolioAdapter
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                adapter.onItemClick.invoke(adapter.items[holder.absoluteAdapterPosition])
            }
            else -> {
                // Clearing every flag first keeps at most one item marked paidOff.
                holder.adapter.items.forEach {
                    // PortfolioViewHolder passes its own adapter, so holder.adapter and adapter
                    // are the same object for the listeners it creates.
                    it.paidOff = false
                }
                adapter.items[holder.absoluteAdapterPosition].paidOff = true
                val item = adapter.items[holder.absoluteAdapterPosition]
                adapter.defaultItem = item
                // With items A, B and C and A paidOff, tapping C leaves only C paidOff and makes
                // it defaultItem. Every row may change, hence the full refresh.
                adapter.notifyDataSetChanged()
            }
        }
    }
    /**
     * Argument order picks the type: holder first means select, adapter first means onItemClick.
     */
    constructor(holder: PortfolioViewHolder, adapter: PortfolioAdapter) : this(1, holder, adapter)
    constructor(adapter: PortfolioAdapter, holder: PortfolioViewHolder) : this(0,  holder, adapter)
}
