/*
 * Holds one language row's binding and, on creation, registers a click on the row root through
 * ViewClickUtils with an ActionCallback carrying id 8, the adapter and this holder.
 */
package app.ui.language

import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.ActionCallback
import app.view.binding.ConstraintRowBinding
import click.ViewClickUtils

class LanguageViewHolder(
  public val adapter: LanguageAdapter,
  public val binding: ConstraintRowBinding,
) : RecyclerView.ViewHolder(binding.layout) {
  init {
    val clickId = 8
    ViewClickUtils.setOnClick(binding.layout, ActionCallback(clickId, adapter, this))
  }
}
