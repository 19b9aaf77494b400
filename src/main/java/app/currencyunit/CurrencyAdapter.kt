/*
 * Shows CurrencyItem rows in a RecyclerView and highlights the one whose code equals
 * selectedCurrency. onCreateViewHolder inflates each row, checks its children, and wraps them in a
 * ConstraintRowBinding inside a CurrencyViewHolder that keeps a reference back to this adapter.
 * onBindViewHolder reads currencies and selectedCurrency through that reference and writes the
 * highlighted row's position into selectedPosition. The three fields use default setters, so
 * assigning them does not itself notify the adapter to redraw.
 */
package app.currencyunit

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bridenia.trading.trustloans.mobile.R
import app.view.binding.ConstraintRowBinding
import model.CurrencyItem
import androidx.viewbinding.ViewBindings
import app.ui.util.ViewUtils

class CurrencyAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Code compared against each item's code during binding; "EUR" until a caller sets it.
     */
    var selectedCurrency: String = "EUR"

    var currencies: List<CurrencyItem> = listOf()

    /**
     * Written during binding when a selected row is bound; it is not reset when no row matches, so
     * it can keep an older value.
     */
    var selectedPosition = 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_currency_unit, parent, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.imgFlag
        val imgFlag = ViewBindings.findChildViewById(view, R.id.imgFlag) as ImageView?
        if (imgFlag != null) {
            missingId = R.id.imgSelected
            val imgSelected = ViewBindings.findChildViewById(view, R.id.imgSelected) as ImageView?
            if (imgSelected != null) {
                missingId = R.id.txtCountryName
                val txtCountryName = ViewBindings.findChildViewById(view, R.id.txtCountryName) as TextView?
                if (txtCountryName != null) {
                    missingId = R.id.txtSymbol
                    val txtSymbol = ViewBindings.findChildViewById(view, R.id.txtSymbol) as TextView?
                    if (txtSymbol != null) {
                        // The row's top element must be a ConstraintLayout for this cast to
                        // succeed.
                        val layout = view as ConstraintLayout
                        val binding = ConstraintRowBinding(
                            layout,
                            imgFlag,
                            imgSelected,
                            txtCountryName,
                            txtSymbol,
                            1
                        )
                        return CurrencyViewHolder(this, binding)
                    }
                }
            }
        }
        // Names the first missing child; for example, a row layout lacking only txtSymbol reports
        // txtSymbol.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun getItemCount(): Int = currencies.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as CurrencyViewHolder).apply {
            // Indexes currencies with the holder's absoluteAdapterPosition rather than the
            // position argument.
            val currency = adapter.currencies[absoluteAdapterPosition]
            // Selection is by code match, so if two items share a code both are highlighted, and
            // selectedPosition ends on whichever was bound last.
            val isSelected = adapter.selectedCurrency == currency.code
            binding.apply {
                // Both branches set the background, and the divider is shown or hidden each time,
                // so a recycled holder never keeps the previous row's highlight.
                if (isSelected) {
                    root.setBackgroundResource(R.drawable.bg_corner_blue_stroke_10dp)
                    ViewUtils.showView(divider)
                    adapter.selectedPosition = absoluteAdapterPosition
                } else {
                    ViewUtils.hideView(divider)
                    root.setBackgroundResource(R.drawable.bg_corner_10dp)
                }

                (icon as ImageView).setImageResource(currency.flagResId)
                (subtitleText as TextView).text = currency.code
                titleText.text = currency.countryName

            }
        }
    }

}
