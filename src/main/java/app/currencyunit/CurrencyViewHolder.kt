package app.currencyunit

import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.ActionCallback
import com.bridenia.trading.trustloans.mobile.R
import app.view.binding.ConstraintRowBinding
import viewclick.ViewClickUtils
import app.ui.util.ViewUtils

class CurrencyViewHolder(
    val adapter: CurrencyAdapter,
    val binding: ConstraintRowBinding
) : RecyclerView.ViewHolder(binding.layout) {

    /**
     * Reads the item at the clicked position when the click happens and applies the same highlight
     * rules as onBindViewHolder.
     */
    init {
        ViewClickUtils.setOnViewClick(binding.layout, ActionCallback {
            val currency = adapter.currencies[absoluteAdapterPosition]
            val selectScreen = adapter.selectedCurrency == currency.code
            binding.apply {
                if (selectScreen) {
                    layout.setBackgroundResource(R.drawable.bg_corner_blue_stroke_10dp)
                    ViewUtils.showView(divider)
                    // Records the position of the row drawn as selected.
                    adapter.selectedPosition = absoluteAdapterPosition
                } else {
                    ViewUtils.hideView(divider)
                    layout.setBackgroundResource(R.drawable.bg_corner_10dp)
                }

                icon.setImageResource(currency.flagResId)
                subtitleText.text = currency.code
                titleText.text = currency.countryName

            }
        })
    }
}
