package amortization

import androidx.recyclerview.widget.RecyclerView
import app.view.binding.ItemAmortizationBinding

/**
 * Holds one row's binding so the adapter can fill its views.
 */
class ItemViewHolder(val binding: ItemAmortizationBinding) : RecyclerView.ViewHolder(binding.root)
