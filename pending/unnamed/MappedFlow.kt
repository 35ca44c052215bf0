/*
 * Adapts a StateFlow into a Flow<R>; each collection wraps the collector in a
 * MappedFlowTransformer built from transform and key.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class MappedFlow<T, R>(
    upstream: StateFlow<T>,
    val transform: ProfileConfig,
    val key: String,
) : Flow<R> {

    val upstream: Flow<T> = upstream

    override suspend fun collect(collector: FlowCollector<R>) {
        upstream.collect(MappedFlowTransformer(collector, transform, key, 3))
    }
}
