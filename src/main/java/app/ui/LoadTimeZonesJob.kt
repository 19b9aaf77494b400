/*
 * Creates one non-default WorldClock for each JVM time-zone ID, publishes the list, then replaces
 * items with it. LoadTimeZonesJob runs this as a coroutine block.
 */
package app.ui

import app.finance.WorldClock
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import app.ui.loadTimeZones as loadTimeZonesBody

suspend fun CitiesViewModel.loadTimeZones() {
  try {
    val list = mutableListOf<WorldClock>()
    for (id in TimeZone.getAvailableIDs()) {
      list += WorldClock(timeZone = id, isDefault = false)
    }
    // postValue delivers to observers later on the main thread, so they may see the list after
    // items has already been replaced.
    liveState.postValue(list)
    this@loadTimeZones.items.clear()
    this@loadTimeZones.items.addAll(list)
  } catch (th: Throwable) {
    th.printStackTrace()
  }
}

/** The launched block of CitiesViewModel.loadTimeZones. */
class LoadTimeZonesJob(val viewModel: CitiesViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = viewModel.loadTimeZonesBody()
}
