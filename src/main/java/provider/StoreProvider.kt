package provider

import kotlinx.coroutines.asCoroutineDispatcher
import store.Store
import java.util.concurrent.Executors

object StoreProvider {
    /** One thread, so database jobs run one after another. */
    val instance: Store = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
}
