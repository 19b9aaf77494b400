/*
 * Reports a state that is not ready to the store's error sink, then streams the store's states to
 * the collector through a filter seeded with the state that was current at the start.
 */
package app.flow

import flow.FlowCollector
import operators.TransformedFlow

class StateCollector(
    private val store: DataStoreImpl
) {
    suspend fun collect(collector: FlowCollector<Any?>) {
        val currentState = store.stateHolder.value

        when (currentState) {
            is ReadyState -> {
            }

            else -> {
                store.errorSink.offer(ErrorEvent(currentState))
            }
        }

        MappedFlow(TransformedFlow(store.stateHolder, StaleStateFilter(currentState, null), 1))
            .collect(collector)
    }
}
