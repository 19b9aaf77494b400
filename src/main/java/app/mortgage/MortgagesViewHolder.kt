/*
 * Holds one compare-list row and wires its two buttons to the shared click listener: the delete
 * icon uses mode 0 and the select button uses mode 1.
 */
package app.mortgage

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.dialog.CompareAdapter
import app.view.binding.ItemCompareMortgagesBinding

class MortgagesViewHolder(
    val adapter: CompareAdapter,
    val binding: ItemCompareMortgagesBinding
) : RecyclerView.ViewHolder(binding.root) {
    val context: Context = binding.root.context

    init {
        binding.deleteIcon.setOnClickListener(MortgagesItemClickListener(0, adapter, this))

        binding.btnSelect.setOnClickListener(MortgagesItemClickListener(1, adapter, this))
    }
}
