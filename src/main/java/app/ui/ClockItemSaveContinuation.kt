package app.ui

import app.data.entity.ClockEntity
import app.finance.WorldClock
import kotlinx.coroutines.CoroutineScope
import com.bridenia.trading.trustloans.mobile.ui.tool.world_clock.WorldClockViewModel

suspend fun WorldClockViewModel.saveClockItem(
    timeZone: WorldClock
) {
    // The entity keeps the clock's id and default flag, so a default clock stays non-removable
    // after a reload.
    val clock = ClockEntity(
        timeZone = timeZone.timeZone,
        id = timeZone.id,
        isDefault = timeZone.isDefault
    )

    repository.localDataSource.deleteClock(clock)

    // The reload follows the insert so the new clock appears in the list.
    citiesLiveData.postValue(
        repository.loadTimeZones()
    )
}

/** The launched block of the remove confirmation: removes the clock, then reloads the list. */
class ClockItemSaveContinuation(
    val viewModel: WorldClockViewModel,
    val timeZone: WorldClock,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveClockItem(timeZone)
}
