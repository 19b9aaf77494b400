package app.ui

import app.finance.WorldClock
import kotlinx.coroutines.CoroutineScope
import com.bridenia.trading.trustloans.mobile.ui.tool.world_clock.WorldClockViewModel

suspend fun WorldClockViewModel.updateClockItem(
    timeZone: WorldClock
) {
    // The save must finish before the reload so that the list read back includes this clock.
    repository.saveTimeZone(
        timeZone
    )
    citiesLiveData.postValue(
        repository.loadTimeZones()
    )
}

/** The launched block: adds the picked clock, then reloads the list. */
class ClockItemUpdateContinuation(
    val viewModel: WorldClockViewModel,
    val timeZone: WorldClock,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateClockItem(timeZone)
}
