/*
 * Removes a clock by rebuilding its ClockEntity and deleting it through the repository's local
 * data source. It then posts the reloaded list to citiesLiveData. ClockItemRemoveContinuation runs
 * this as a suspending block and ignores its scope and completion argument.
 */
package app.ui

import app.data.entity.ClockEntity
import app.finance.WorldClock
import kotlinx.coroutines.CoroutineScope
import com.bridenia.trading.trustloans.mobile.ui.tool.world_clock.WorldClockViewModel

suspend fun WorldClockViewModel.removeClockItem(
    clock: WorldClock
) {
    // The entity keeps the clock's id and default flag, so a default clock stays non-removable
    // after a reload.
    val entity = ClockEntity(
        timeZone = clock.timeZone,
        id = clock.id,
        isDefault = clock.isDefault
    )

    // Unlike the save in addClockItem, the delete goes to localDataSource directly rather than
    // through a repository method.
    repository.localDataSource.deleteClock(entity)

    // The reload follows the removal so the clock leaves the list.
    citiesLiveData.postValue(
        repository.loadTimeZones()
    )
}

/** The launched block of the remove confirmation: removes the clock, then reloads the list. */
class ClockItemRemoveContinuation(
    val viewModel: WorldClockViewModel,
    val clock: WorldClock,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.removeClockItem(clock)
}
