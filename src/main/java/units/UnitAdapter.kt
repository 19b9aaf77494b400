/*
 * Lists units and marks the one whose value matches currentValue. Binding records that row in
 * itemSelected and selectedPosition. Taps go to ActionCallback 10 with this adapter and the
 * holder, and selectedValue reads and writes currentValue.
 */
package units

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.finance.LengthDataModel
import app.ui.listeners.ActionCallback
import click.ViewClickUtils
import com.bridenia.trading.trustloans.mobile.R

/**
 * Unit list of the picker. The row whose value equals currentValue is drawn selected; a tap moves
 * the selection, and itemSelected is what the picker returns.
 */
class UnitAdapter : RecyclerView.Adapter<UnitAdapter.UnitViewHolder>() {

    var items: ArrayList<LengthDataModel> = ArrayList()
    var currentValue: Double = 0.0
    var selectedValue: Double
        get() = currentValue
        set(value) { currentValue = value }
    var selectedPosition = 0
    /**
     * Set only when a matching row is bound; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemSelected: LengthDataModel

    class UnitViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtUnitName: TextView = view.findViewById(R.id.txtUnitName)
        val imgSelected: ImageView = view.findViewById(R.id.imgSelected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnitViewHolder {
        val holder = UnitViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_unit, parent, false))
        // A tap selects the row (ActionCallback case 10).
        ViewClickUtils.setClickListener(holder.itemView, ActionCallback(10, this, holder))
        return holder
    }

    override fun onBindViewHolder(holder: UnitViewHolder, position: Int) {
        val item = items[position]
        holder.txtUnitName.text = "${item.symbol} - ${item.name}"
        // Uses exact Double equality, so currentValue must come from the same items for a row to
        // match.
        val selected = item.value == currentValue
        if (selected) {
            // Only rows bound so far update these, so a matching row never scrolled into view
            // leaves them unchanged.
            itemSelected = item
            selectedPosition = position
        }
        // Both states set the image, so a recycled holder never keeps a stale mark.
        holder.imgSelected.setImageResource(if (selected) R.drawable.ic_change2 else R.drawable.ic_change1)
    }

    override fun getItemCount() = items.size
}
