/*
 * Adapts each emitted value for a downstream target, chosen by kind. Kind 0 unwraps a store state:
 * it rethrows the cause of read-error and final states and forwards only the value held by a data
 * state. Any other kind writes the value into a ValueStore's current value.
 */
package app.flow

import app.stream.ValueCollector
import app.values.StoredValue
import app.values.ValueStore

class ExceptionWrappingCollector(
    val delegate: Any?,
    val kind: Int
) : ValueCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // An uninitialized state is raised as an error here rather than emitted, so
                // collectors only ever see data values.
                when (val result = value as StoreState) {
                    is ReadErrorState -> throw result.cause
                    is FinalState -> throw result.cause
                    is DataState -> {
                        @Suppress("UNCHECKED_CAST")
                        (delegate as ValueCollector<Any?>).emit(result.value)
                    }
                    is UninitializedState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                (delegate as ValueStore)
                    .currentValue.set(value as StoredValue)
            }
        }
    }
}
