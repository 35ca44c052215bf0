/*
 * Follows the import state of an ImportViewModel (RootServiceStartup.startImport, kind 15): each
 * (running import id, last failure message) pair is written to the app log at debug level.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class StateCollector(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") target: ImportViewModel,
) : FlowCollector<Pair<String?, String?>> {
    override suspend fun emit(value: Pair<String?, String?>) {
        AppLogger.write(LogLevel.Debug, "ImportViewModel", "Import state: running=${value.first}, lastError=${value.second}", null)
    }
}
