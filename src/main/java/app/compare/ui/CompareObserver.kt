/*
 * Routes LiveData-style values into the comparison activity according to kind. Kind 0 expects a
 * list of amortization rows that replaces the adapter's data. Any other kind expects a single row
 * and opens a delete dialog for it.
 */
package app.compare.ui

import app.datastore.delegate.DispatchLambda
import android.view.View
import com.bridenia.trading.trustloans.mobile.ui.compare.ResultPersonalCompareActivity
import app.finance.AmortizationRow as PersonalLoansAmortization
import app.dialog.DeleteDialogFragment

class CompareObserver(
    private val activity: ResultPersonalCompareActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(v: Any?) {
        when (kind) {
            0 -> {
                // The cast is unchecked, so a value of the wrong type fails here with
                // ClassCastException.
                val items = v as List<PersonalLoansAmortization>
                activity.adapter.items = items
                // A full refresh is needed because the whole list is swapped at once.
                activity.adapter.notifyDataSetChanged()
                activity.binding.llNoData.visibility =
                    if (activity.adapter.items.isEmpty()) View.VISIBLE else View.GONE
            }
            else -> {
                val item = v as PersonalLoansAmortization
                DeleteDialogFragment.showDialog(activity.supportFragmentManager, DispatchLambda(4, activity, item))
            }
        }
    }
}
