package ui.history

import com.bridenia.trading.trustloans.mobile.ui.history.HistoryViewModel
import request.HistoryDeleteRequest

// Writes the edited entry to the repository, then reloads all entries
suspend fun HistoryViewModel.saveEntry(index: Int, selectedIndex: Int, data: String) {
    // selectedItem is changed in place, so the request below carries the new index, type and data.
    selectedItem.apply {
        this.index = index
        this.selectedIndex = selectedIndex
        this.data = data
    }
    appRepository.deleteEntry(
        HistoryDeleteRequest(
            selectedItem.id,
            selectedItem.index,
            selectedItem.data,
            selectedItem.selectedIndex
        )
    )

    historyLiveData.g(appRepository.loadSymbols())
}
