/*
 * Pages the amortization schedule: the activity's items hold the full schedule, and the adapter's
 * data holds the rows shown so far.
 */
package personalloan

import androidx.recyclerview.widget.RecyclerView
import com.bridenia.trading.trustloans.mobile.ui.personal_loan.activity.AmortizationTableActivity

/**
 * Scroll listener of the schedule lists; only kind 1 (the amortization table) is constructed.
 * At the end of the list, rows of the schedule not shown yet are loaded behind the loading footer.
 */
class AmortizationScrollListener(private val activity: AmortizationTableActivity, private val kind: Int) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Acts only when no load is pending and the list cannot scroll further down, so one load
        // runs at a time.
        if (kind != 1 || activity.isLoading || recyclerView.canScrollVertically(1)) return
        val shown = activity.adapter.data.size
        if (shown < activity.items.size) {
            // Everything not yet shown is passed. For example, with 30 of 120 rows shown, items 30
            // to 119 are passed.
            activity.showLoadingThenItems(activity.items.subList(shown, activity.items.size))
        }
    }
}
