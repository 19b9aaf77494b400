/*
 * Exposes one of two sources as a ValueStream. The public constructors set kind 0 for a
 * StoredValueFlow and kind 1 for a StateCollector. Kind 0 collects through
 * ExceptionWrappingCollector, so store errors surface as exceptions. Kind 1 runs the source as a
 * suspend function with a SafeValueCollector.
 */
package app.flow

import app.stream.ValueCollector
import app.stream.ValueStream
import app.streamimpl.SafeValueCollector
import app.values.StoredValueFlow
import kotlin.coroutines.coroutineContext

class FlowCollectWrapper private constructor(val kind: Int, val source: Any?) : ValueStream<Any?> {

    constructor(source: StoredValueFlow): this(0, source)

    constructor (source: StateCollector) : this(1, source)

    override suspend fun collect(collector: ValueCollector<Any?>) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (source as ValueStream<Any?>).collect(ExceptionWrappingCollector(collector, 0))
            }
            else -> {
                val safeCollector = SafeValueCollector(collector, coroutineContext)
                try {
                    @Suppress("UNCHECKED_CAST")
                    (source as suspend (SafeValueCollector) -> Unit)(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }
}
