package app.dialog

import android.content.Context
import app.view.binding.CompareResultItemBinding
import androidx.recyclerview.widget.RecyclerView

class CompareViewHolder(val adapter: PortfolioAdapter, val binding: CompareResultItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val context: Context = binding.root.context
    /**
     * Listeners are attached once, and each click reads the current position, so a recycled holder
     * acts on the row now bound to it.
     */
    init {
        binding.deleteIcon.setOnClickListener(ItemClickListener2(adapter, this))
        binding.selectedIcon.setOnClickListener(ItemClickListener2(this, adapter))
    }
}
