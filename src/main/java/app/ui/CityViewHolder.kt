/*
 * Holds one city row's binding and, on creation, sets a click on the whole row to an
 * ActionCallback carrying 12, the adapter and this holder.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import app.dialog.OptionAdapter
import app.ui.listeners.ActionCallback
import click.ViewClickUtils
import app.view.binding.CityItemBinding

class CityViewHolder(
  val adapter: OptionAdapter,
  val binding: CityItemBinding
) : RecyclerView.ViewHolder(binding.root) {
  init {
    ViewClickUtils.setClickListener(itemView, ActionCallback(12, adapter, this))
  }
}
