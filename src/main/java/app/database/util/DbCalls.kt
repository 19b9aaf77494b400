/*
 * Both helpers move to StoreProvider.instance with withContext and call the callable there. The
 * caller suspends until the result is back, and any exception from call() is rethrown to it.
 */
package app.database.util

import android.os.CancellationSignal
import kotlinx.coroutines.withContext
import persistence.Database
import provider.StoreProvider
import java.util.concurrent.Callable

/** Runs database callables on the store context. */
object DbCalls {
    /** Runs a write callable on the store context. */
    @JvmStatic
    suspend fun <R> write(db: Database, callable: Callable<R>): R =
        withContext(StoreProvider.instance) { callable.call() }

    /** Runs a read callable on the store context; the caller's declared type fixes R. */
    @JvmStatic
    suspend fun <R> read(db: Database, signal: CancellationSignal, callable: Callable<*>): R =
        withContext(StoreProvider.instance) {
            // Throws OperationCanceledException before the callable runs if the signal is already
            // cancelled.
            signal.throwIfCanceled()
            @Suppress("UNCHECKED_CAST")
            callable.call() as R
        }
}
