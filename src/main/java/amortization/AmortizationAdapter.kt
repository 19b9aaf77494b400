/*
 * Shows an amortization schedule in a RecyclerView, binding each AmortizationRow to an
 * ItemViewHolder. When showFooter is set, the last position gets a progress row instead. Callers
 * fill the public data list and set showFooter directly, and the adapter never signals these
 * changes itself.
 */
package amortization

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.finance.AmortizationRow
import app.ui.util.ViewUtils.formatDecimal
import com.bridenia.trading.trustloans.mobile.R
import app.view.binding.ItemAmortizationBinding
import app.view.binding.ProgressRowBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AmortizationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val data: ArrayList<AmortizationRow> = ArrayList()
    var showFooter = false

    override fun getItemViewType(position: Int): Int {
        // View type 0 is used only for the last position and only while showFooter is true.
        // Example: with 10 rows and the footer on, positions 0 to 8 are items and position 9 is
        // the footer, so that row's data is not shown.
        val isLastPosition = position == data.size - 1
        return if (isLastPosition && showFooter) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1)
            ItemViewHolder(ItemAmortizationBinding.inflate(inflater, parent,false))
        else
            LoadingViewHolder(ProgressRowBinding.inflate(inflater, parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (getItemViewType(position) == 1) {
            (holder as ItemViewHolder).apply {
                val item = data[position]
                binding.apply {
                    // Shows a one-based row number, so position 0 is displayed as 1.
                    tvNumber.text = "${holder.absoluteAdapterPosition.plus(1)}"
                    tvPayment.text = item.monthlyPayment.toDouble().formatDecimal()
                    tvInterest.text = item.interest.toDouble().formatDecimal()
                    tvPrincipal.text = item.principal.toDouble().formatDecimal()
                    tvBalance.text = item.balance.toDouble().formatDecimal()

                    // Odd positions get white_blur and even ones get white, which gives
                    // alternating stripes. Both branches set the color because a recycled holder
                    // keeps its last background.
                    if (holder.absoluteAdapterPosition % 2 != 0) {
                        root.setBackgroundResource(R.color.white_blur)
                    } else {
                        root.setBackgroundResource(R.color.white)
                    }
                }
            }
        } else {
            (holder as LoadingViewHolder).apply {
                // The footer's progress bar is hidden five seconds after it is bound.
                CoroutineScope(Dispatchers.Main).launch {
                    hideProgressAfterDelay(holder)
                }
            }
        }
    }
}
