/*
 * Reloads the history, keeps only rows whose index is 0 and publishes them, either directly or
 * through the coroutine-block wrapper below.
 */
package ui.history

import com.bridenia.trading.trustloans.mobile.ui.history.HistoryViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun HistoryViewModel.filterFixed() {
    // Every kept row has index 0, so showRows always sets the flag to false.
    historyLiveData.showRows(appRepository.loadHistory().filterTo(arrayListOf()) {
        it.index == 0
    })
}

class FilterFixedCoroutine(val viewModel: HistoryViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.filterFixed()
}
