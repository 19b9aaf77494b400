package amortization

import androidx.recyclerview.widget.RecyclerView
import app.view.binding.ProgressRowBinding

/**
 * Holds the progress row binding so its bar can be hidden later.
 */
class LoadingViewHolder(val binding: ProgressRowBinding) : RecyclerView.ViewHolder(binding.root)
