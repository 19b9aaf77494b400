/*
 * Holds one world-clock row whose root must be a SwipeLayout, since the cast throws otherwise. The
 * remove button and the drag item get ClockItemClickListener with kinds 0 and 1.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import click.ViewClickUtils
import app.view.binding.ItemWorldClockBinding
import com.zerobranch.layout.SwipeLayout

class ClockViewHolder(
  val adapter: WorldClockAdapter,
  val binding: ItemWorldClockBinding
) : RecyclerView.ViewHolder(binding.root as SwipeLayout) {
  init {
    ViewClickUtils.setClickListener(binding.btnRemove, ClockItemClickListener(adapter, this, 0))
    ViewClickUtils.setClickListener(binding.dragItem, ClockItemClickListener(adapter, this, 1))
  }
}
