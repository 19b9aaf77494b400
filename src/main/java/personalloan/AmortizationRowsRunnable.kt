/*
 * Finishes one page of the table's paging. It swaps the footer placeholder for the page's rows,
 * then advances the activity's loading flag and page counter.
 */
package personalloan

import app.finance.AmortizationRow
import com.bridenia.trading.trustloans.mobile.ui.personal_loan.activity.AmortizationTableActivity

/**
 * Runnable whose kind picks the body. Only kind 24 is constructed: it replaces the amortization
 * table's loading footer with the schedule rows.
 */
class AmortizationRowsRunnable(private val kind: Int, private val target: Any, private val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            24 -> {
                val activity = target as AmortizationTableActivity
                val adapter = activity.adapter
                // The footer is the empty row added last by showLoadingThenItems.
                adapter.data.removeAt(adapter.data.size - 1)
                adapter.showFooter = false
                @Suppress("UNCHECKED_CAST")
                adapter.data.addAll(argument as List<AmortizationRow>)
                adapter.notifyDataSetChanged()
                // Clearing isLoading only after the rows are in is what lets
                // AmortizationScrollListener request again.
                activity.isLoading = false
                activity.currentPage++
            }
        }
    }
}
