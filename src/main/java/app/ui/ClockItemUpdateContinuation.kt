package app.ui

import app.finance.WorldClock
import com.bridenia.trading.trustloans.mobile.ui.tool.world_clock.WorldClockViewModel

suspend fun WorldClockViewModel.updateClockItem(
    timeZone: WorldClock
) {
    // The save must finish before the reload so that the list read back includes this clock.
    repository.saveTimeZone(
        timeZone
    )
    citiesLiveData.g(
        repository.loadTimeZones()
    )
}
