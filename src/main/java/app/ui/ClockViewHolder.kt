package app.ui

import androidx.recyclerview.widget.RecyclerView
import app.util.ViewClickUtils
import app.view.binding.CurrencyItemBinding
import com.zerobranch.layout.SwipeLayout

class ClockViewHolder(
  val adapter: WorldClockAdapter,
  val binding: CurrencyItemBinding
) : RecyclerView.ViewHolder(binding.root as SwipeLayout) {
  init {
    // Code 0 marks the remove button and code 1 the drag item.
    ViewClickUtils.setClickListener(binding.btnRemove, ItemClickListener(adapter, this, 0))
    ViewClickUtils.setClickListener(binding.dragItem, ItemClickListener(adapter, this, 1))
  }
}
