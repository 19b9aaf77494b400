/*
 * Adds a clock by saving it through the repository and then posting the reloaded list to
 * citiesLiveData. ClockItemAddContinuation wraps this as a suspending block that ignores its scope
 * and its completion argument.
 */
package app.ui

import app.finance.WorldClock
import kotlinx.coroutines.CoroutineScope
import com.bridenia.trading.trustloans.mobile.ui.tool.world_clock.WorldClockViewModel

suspend fun WorldClockViewModel.addClockItem(
    clock: WorldClock
) {
    // The save must finish before the reload so that the list read back includes this clock.
    repository.saveTimeZone(
        clock
    )
    // postValue lets this run off the main thread; observers receive the list on the main thread.
    citiesLiveData.postValue(
        repository.loadTimeZones()
    )
}

/** The launched block: adds the picked clock, then reloads the list. */
class ClockItemAddContinuation(
    val viewModel: WorldClockViewModel,
    val clock: WorldClock,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.addClockItem(clock)
}
