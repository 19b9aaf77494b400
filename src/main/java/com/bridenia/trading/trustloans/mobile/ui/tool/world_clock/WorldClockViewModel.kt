/*
 * Holds the saved world clock cities as LiveData, filled from the repository's city flow for the
 * screen to observe.
 */
package com.bridenia.trading.trustloans.mobile.ui.tool.world_clock

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import app.data.AppRepository
import app.finance.WorldClock
import javax.inject.Inject

@HiltViewModel
class WorldClockViewModel @Inject constructor(
    val repository: AppRepository
) : ViewModel() {

    val citiesLiveData = MutableLiveData<List<WorldClock>>()

    fun startAutoReloadListOfCities() {
        viewModelScope.launch {
            // Keeps the list in sync with the saved cities
            repository.getCities().collect { citiesLiveData.postValue(it) }
        }
    }
}
