/*
 * Holds the repository and history state for HistoryActivity and launches the coroutines that load
 * and save entries. They run on viewModelScope, so they stop when the view model is cleared.
 * historyLiveData carries a list plus a flag, and the activity observes it.
 */
package com.bridenia.trading.trustloans.mobile.ui.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.finance.ItemDataModel
import ui.history.FilterRecurringCoroutine
import ui.history.SaveEntryCoroutine
import kotlinx.coroutines.launch
import app.data.AppRepository

class HistoryViewModel(val appRepository: AppRepository) : ViewModel() {
    val itemModel = ItemDataModel()
    val historyLiveData = MutableLiveData<Pair<MutableList<ItemDataModel>, Boolean>>()

    /**
     * Starts true; HistoryActivity overwrites it when clearing all entries and when a result's
     * flag is true.
     */
    var firstLoad = true

    fun fetchHistory(isFirstLoad: Boolean) {
        viewModelScope.launch(block = FilterRecurringCoroutine(isFirstLoad, this))
    }

    fun saveHistory(typeHistory: Int, typeInsert: Int, historyJson: String) {
        viewModelScope.launch(
            block = SaveEntryCoroutine(this, typeHistory, typeInsert, historyJson)
        )
    }

}
