/*
 * Lists saved loan results (AmortizationRow) as comparison cards. Each bind formats money fields
 * with a symbol derived from the "currency_unit" preference and shows the interest rate multiplied
 * by 100 as a percentage. selectionMode decides whether the card shows the check icon or the
 * delete icon, and the check icon's image follows paidOff. PortfolioViewHolder receives this
 * adapter and reads selectionMode and preferenceHelper through it.
 */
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

class PortfolioAdapter(var selectionMode: Boolean, val preferenceHelper: SecurePrefs) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replacing the list doesn't notify, so callers must call a notify method after assigning it.
     */
    var items: List<AmortizationRow> = emptyList()
    var onItemClick: ((AmortizationRow) -> Unit) = {}
    var defaultItem = AmortizationRow()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PortfolioViewHolder(
            this,
            CompareResultItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as PortfolioViewHolder).apply {
            // The preference is read on every bind. If it is missing, let is skipped,
            // currencySymbol is null and the templates below print "null" after each amount.
            val currencySymbol = adapter.preferenceHelper.getString("currency_unit")
                ?.let { AppHelper.currencyCodeToSymbol(it) }
            binding.nameText.text = item.nameResult
            binding.loanAmount.text = "${item.loanAmount} $currencySymbol"
            // For example, 0.05 times 100 gives the BigDecimal 5.00 (the scale 2 carries over),
            // shown as "5.00 %".
            binding.interestRate.text =
                item.interestRate.multiply(BigDecimal.valueOf(100L)).toString() + " %"
            binding.loanTerm.text = "${item.loanTerm} ${ViewUtils.getExtensionLabel(context, item)}"
            binding.startDate.text = ViewUtils.reformatDate(item.date)
            binding.monthlyPayment.text = "${item.monthlyPayment} $currencySymbol"
            binding.totalInterestPaid.text = "${item.totalInterestPaid} $currencySymbol"
            binding.totalPayment.text = "${item.totalPayment} $currencySymbol"
            binding.payOffDate.text = item.payOffDate
            // Selection mode shows the check mark, otherwise the delete button
            if (adapter.selectionMode) {
                ViewUtils.showView(binding.selectedIcon)
                ViewUtils.hideView(binding.deleteIcon)
            } else {
                ViewUtils.hideView(binding.selectedIcon)
                ViewUtils.showView(binding.deleteIcon)
            }
            // The image is set even when the icon is hidden, so the paid-off state is already
            // correct when selection mode reveals it.
            if (item.paidOff) {
                binding.selectedIcon.setImageResource(R.drawable.ic_checked_white)
            } else {
                binding.selectedIcon.setImageResource(R.drawable.ic_not_check_white)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
