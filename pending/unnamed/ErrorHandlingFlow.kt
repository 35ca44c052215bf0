/*
 * Maps a failure with ErrorMapper, hands it to FailureHandlers with writers and collector, and
 * returns it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

private suspend fun handleFailure(
    writers: List<*>,
    reason: Throwable,
    collector: FlowCollector<*>,
): Throwable {
    val cause = ErrorMapper.map(reason)
    FailureHandlers.handle(writers, cause, collector)
    return cause
}
