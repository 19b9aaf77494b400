/*
 * Binds one currency row and handles its tap. The previously selected row is redrawn, currentUnit
 * switches to the tapped symbol, and the tapped row is redrawn. The adapter's selectedValue
 * callback then receives the tapped pair.
 */
package app.dialog

import androidx.recyclerview.widget.RecyclerView
import app.view.binding.ConstraintItemBinding

class CurrencyViewHolder(
    val adapter: OptionAdapter,
    val binding: ConstraintItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    init {
        binding.root.setOnClickListener {
            @Suppress("UNCHECKED_CAST")
            val item = adapter.getItems()[absoluteAdapterPosition] as Pair<String, String>
            // selectedPosition was last set when the row matching the old currentUnit was bound,
            // so refreshing it clears the old highlight.
            adapter.notifyItemChanged(adapter.selectedPosition)
            adapter.currentUnit = item.second
            adapter.notifyItemChanged(absoluteAdapterPosition)
            @Suppress("UNCHECKED_CAST")
            (adapter.selectedValue as (Pair<String, String>) -> Unit).invoke(item)
        }
    }
}
