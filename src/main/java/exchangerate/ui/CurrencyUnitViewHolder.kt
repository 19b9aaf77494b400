/*
 * Wraps one currency row's binding for a RecyclerView, keeps the row's context, and reports any
 * click on the row to the adapter's onItemClick with this holder.
 */
package exchangerate.ui

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.dialog.OptionAdapter
import click.onSafeClick as onClick
import app.view.binding.CurrencyItemBinding

class CurrencyUnitViewHolder(val adapter: OptionAdapter, val binding: CurrencyItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val context:Context
    init {
        context = binding.root.context
        binding.root.onClick { adapter.onItemClick(this@CurrencyUnitViewHolder) }
    }

}
