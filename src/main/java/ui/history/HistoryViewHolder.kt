/*
 * Holds one history row's binding and wires both of its click listeners once in init, when the
 * holder is created. Each handler is given the adapter and this holder.
 */
package ui.history

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import click.setClickListener
import app.ui.handlers.HistoryItemClickListener
import app.ui.listeners.ActionCallback
import app.view.binding.ItemHistoryBinding

class HistoryViewHolder(val adapter: HistoryAdapter, val binding: ItemHistoryBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * The context is read from the row's root view once and kept for the holder's lifetime.
     */
    val context: Context = binding.root.context

    init {
        binding.btnViewHistory.setClickListener(
            ActionCallback(7, adapter, this)
        )
        binding.layoutItem.setOnClickListener(
            HistoryItemClickListener(
                3,
                adapter,
                this
            )
        )
    }

    companion object {
        const val viewType = 0
    }
}
