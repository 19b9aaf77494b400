package ui.history

import com.bridenia.trading.trustloans.mobile.ui.history.HistoryViewModel
import app.data.entity.HistoryEntity
import kotlinx.coroutines.CoroutineScope

// Writes the edited entry to the repository, then reloads all entries
suspend fun HistoryViewModel.saveEntry(index: Int, selectedIndex: Int, data: String) {
    // itemModel is changed in place, so the request below carries the new index, type and data.
    itemModel.apply {
        this.index = index
        this.selectedIndex = selectedIndex
        this.data = data
    }
    appRepository.saveHistoryEntry(
        HistoryEntity(
            itemModel.id,
            itemModel.index,
            itemModel.data,
            itemModel.selectedIndex
        )
    )

    historyLiveData.showRows(appRepository.loadHistory())
}

class SaveEntryCoroutine(val viewModel: HistoryViewModel, val index: Int, val selectedIndex: Int, val data: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveEntry(index, selectedIndex, data)
}
