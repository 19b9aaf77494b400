/*
 * Holds one currency row's binding and its owning adapter, which binding reads through. It
 * attaches a click handler to the row's root when it is created.
 */
package app.currencyunit

import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.ActionCallback
import app.view.binding.ConstraintRowBinding
import click.ViewClickUtils

class CurrencyViewHolder(
    val adapter: CurrencyAdapter,
    val binding: ConstraintRowBinding
) : RecyclerView.ViewHolder(binding.layout) {

    /** A tap selects the row's currency (ActionCallback kind 5). */
    init {
        ViewClickUtils.setOnViewClick(binding.layout, ActionCallback(5, adapter, this))
    }
}
