package ui.history

import com.bridenia.trading.trustloans.mobile.ui.history.HistoryViewModel
import app.finance.ItemDataModel

// Stores the given entries, then reloads the history
suspend fun HistoryViewModel.updateItems(updateList: List<ItemDataModel>) {
    // The insert completes before the fetch, so the reload includes the new entries.
    appRepository.insertSymbolList(updateList)
    fetchHistory(firstLoad)
}
