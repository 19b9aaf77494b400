package ui.history

import com.bridenia.trading.trustloans.mobile.ui.history.HistoryViewModel
import app.finance.ItemDataModel
import kotlinx.coroutines.CoroutineScope

// Deletes the given entries, then reloads the history
suspend fun HistoryViewModel.updateItems(updateList: List<ItemDataModel>) {
    // The delete completes before the fetch, so the reload no longer has them.
    appRepository.deleteHistoryEntries(updateList)
    fetchHistory(firstLoad)
}

/** Deletes the history rows with the given ids, then reloads the tab. */
class DeleteHistoryTask(val viewModel: HistoryViewModel, val ids: List<Int>, val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.updateItems(viewModel.historyLiveData.value?.first.orEmpty().filter { it.id in ids })
}
