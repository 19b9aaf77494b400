/*
 * Reloads the history, keeps a single index (0 when isRecurring is true, 1 otherwise) and
 * publishes the result; showRows stores the list in the LiveData together with a flag taken from
 * the first row.
 */
package ui.history

import androidx.lifecycle.MutableLiveData
import app.finance.ItemDataModel
import com.bridenia.trading.trustloans.mobile.ui.history.HistoryViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun HistoryViewModel.filterRecurring(isRecurring: Boolean) {
    val filtered = appRepository.loadHistory().filterTo(arrayListOf()) {
        if (isRecurring) {
            it.index == 0
        } else {
            it.index == 1
        }
    }
    historyLiveData.showRows(filtered)
}

class FilterRecurringCoroutine(val isRecurring: Boolean, val viewModel: HistoryViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.filterRecurring(isRecurring)
}

/** Shows the rows; the flag tells whether they are investments (index 1), so the right tab is selected. */
internal fun MutableLiveData<Pair<MutableList<ItemDataModel>, Boolean>>.showRows(rows: List<ItemDataModel>) {
    // Copies rows into a new mutable list; an empty list gives null for the first index, so the
    // flag is false.
    value = Pair(rows.toMutableList(), rows.firstOrNull()?.index == 1)
}
