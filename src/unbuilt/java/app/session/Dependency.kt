/*
 * Pairs a coroutine Mutex with a SessionTracker subscriber, which is null until it is assigned
 * later.
 */
package app.session

import kotlinx.coroutines.sync.Mutex
import app.data.query.SessionTracker

internal data class Dependency(
    val mutex: Mutex,
    var subscriber: SessionTracker? = null
)
