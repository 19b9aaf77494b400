/*
 * Seeds the repository's time zones, then posts the freshly loaded list to citiesLiveData.
 */
package app.ui

import com.bridenia.trading.trustloans.mobile.ui.tool.world_clock.WorldClockViewModel

suspend fun WorldClockViewModel.reloadClockList() {
    repository.seedTimeZones()
    citiesLiveData.postValue(
        repository.loadTimeZones()
    )
}
