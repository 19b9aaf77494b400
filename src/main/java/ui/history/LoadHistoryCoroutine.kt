/*
 * Loads recent history rows and publishes them to the history LiveData.
 */
package ui.history

import com.bridenia.trading.trustloans.mobile.ui.history.HistoryViewModel

suspend fun HistoryViewModel.loadHistory() {
    val model = appRepository.loadRecentHistory()
    historyLiveData.showRows(model)
}
