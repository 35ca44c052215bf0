/*
 * Something that follows its own event stream (RootServiceStartup.startProxy/startHandle/
 * startCleanup): events.flow is the stream, and a TargetCollector hands each event to onEvent
 * with the collector's kind (3, 5, 6), so one target can tell its streams apart.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

interface EventTarget {
    val events: EventStream

    fun onEvent(kind: Int, event: Any?)
}

/** An event stream: flow replays nothing and buffers a few events for slow collectors. */
class EventStream {
    @JvmField
    val flow = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
}

class TargetCollector(private val kind: Int, private val target: EventTarget) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target.onEvent(kind, value)
    }
}
