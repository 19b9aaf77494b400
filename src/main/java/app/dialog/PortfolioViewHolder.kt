/*
 * Binds one portfolio row with the compare-result layout. The delete icon's listener passes the
 * row's item to onItemClick, and the selected icon's makes it the adapter's sole paidOff default.
 */
package app.dialog

import android.content.Context
import app.view.binding.CompareResultItemBinding
import androidx.recyclerview.widget.RecyclerView

class PortfolioViewHolder(val adapter: PortfolioAdapter, val binding: CompareResultItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val context: Context = binding.root.context
    /**
     * Listeners are attached once, and each click reads the current position, so a recycled holder
     * acts on the row now bound to it.
     */
    init {
        binding.deleteIcon.setOnClickListener(PortfolioItemClickListener(adapter, this))
        binding.selectedIcon.setOnClickListener(PortfolioItemClickListener(this, adapter))
    }
}
