/*
 * Binds one compare-result row. Its delete icon gets action 0, which hands the row's item to
 * onSelect, and its selected icon gets action 1, which moves the selection here.
 */
package app.dialog

import androidx.recyclerview.widget.RecyclerView
import app.view.binding.CompareResultItemBinding

class CompareItemViewHolder(
    val adapter: CompareAdapter,
    val binding: CompareResultItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Listeners are set once per holder and read the position at click time, so recycled holders
     * act on their current item.
     */
    init {
        binding.deleteIcon.setOnClickListener(CompareItemClickListener(adapter, this, 0))
        binding.selectedIcon.setOnClickListener(CompareItemClickListener(adapter, this, 1))
    }
}
