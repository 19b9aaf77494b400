/*
 * Supplies one shared dispatcher for database work, created when the object is first accessed.
 */
package provider

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors

object StoreProvider {
    /** One thread, so database jobs run one after another. */
    val instance: ExecutorCoroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
}
