package ui.history

import com.bridenia.trading.trustloans.mobile.ui.history.HistoryViewModel

suspend fun HistoryViewModel.filterRecurring(isRecurring: Boolean) {
    // The filter matches on index, not on selectedIndex, which the adapter uses.
    val filtered = appRepository.loadSymbols().filterTo(arrayListOf()) {
        if (isRecurring) {
            it.index == 0
        } else {
            it.index == 1
        }
    }
    historyLiveData.g(filtered)
}
