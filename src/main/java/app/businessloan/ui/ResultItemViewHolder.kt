package app.businessloan.ui

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.dialog.CompareAdapter
import app.view.binding.ItemBusinessLoanBinding

internal class ResultItemViewHolder(
    val adapter: CompareAdapter,
    val binding: ItemBusinessLoanBinding
) : RecyclerView.ViewHolder(binding.root) {
    val context: Context = binding.root.context

    init {
        // Tapping the delete icon hands the item to the adapter callback, while the select button
        // only marks it as selected.
        binding.deleteIcon.setOnClickListener(ResultItemClickListener(adapter, this, 0))
        binding.btnSelect.setOnClickListener(ResultItemClickListener(adapter, this, 1))
    }
}
