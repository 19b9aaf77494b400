package app.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.AppHelper
import app.finance.AmortizationRow
import app.prefs.SecurePrefs
import app.ui.util.ViewUtils
import app.view.binding.CompareResultItemBinding
import com.bridenia.trading.trustloans.mobile.R
import java.math.BigDecimal

/**
 * Lists AmortizationRow items. selectionMode chooses whether each row shows a check mark or a
 * delete button. The caller must notify after replacing items.
 */
class PortfolioAdapter(var selectionMode: Boolean, val preferenceHelper: SecurePrefs) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<AmortizationRow> = emptyList()
    var onItemClick: ((AmortizationRow) -> Unit) = {}
    var defaultItem = AmortizationRow()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CompareViewHolder(
            this,
            CompareResultItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as CompareViewHolder).apply {
            // If no "currency_unit" is stored, currencySymbol is null and the templates below
            // print "null".
            val currencySymbol = adapter.preferenceHelper.getString("currency_unit")
                ?.let { AppHelper.currencyCodeToSymbol(it) }
            binding.tvName.text = item.name
            binding.tvAmount.text = "${item.amount} $currencySymbol"
            binding.tvInterestRate.text =
                item.interestRate.multiply(BigDecimal.valueOf(100L)).toString() + " %"
            binding.tvTerm.text = "${item.term}${ViewUtils.getTermUnit(context, item)}"
            binding.tvStartDate.text = ViewUtils.formatDate(item.startDate)
            binding.tvMonthlyPayment.text = "${item.monthlyPayment} $currencySymbol"
            binding.tvTotalInterest.text = "${item.totalInterest} $currencySymbol"
            binding.tvTotalPayment.text = "${item.totalPayment} $currencySymbol"
            binding.tvNote.text = item.note
            // Selection mode shows the check mark, otherwise the delete button
            if (adapter.selectionMode) {
                ViewUtils.showView(binding.ivSelected)
                ViewUtils.hideView(binding.ivDelete)
            } else {
                ViewUtils.hideView(binding.ivSelected)
                ViewUtils.showView(binding.ivDelete)
            }
            // Both branches set the image, so a recycled holder never keeps the previous row's
            // check state.
            if (item.isSelected) {
                binding.ivSelected.setImageResource(R.drawable.ic_checked_white)
            } else {
                binding.ivSelected.setImageResource(R.drawable.ic_not_check_white)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /** Shows the given rows (none for a null list). */
    fun submitList(list: List<AmortizationRow>?) {
        items = list ?: emptyList()
        notifyDataSetChanged()
    }
}
