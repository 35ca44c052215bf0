/*
 * Where the proxy services report their progress. Each event is turned into the new
 * ServiceStateStore state, logged, and replayed to listeners of events (the notification updater
 * and the UI's error messages).
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object ProxyStatusBus {
    private val mutableEvents = MutableSharedFlow<ProxyStatusEvent>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    @JvmStatic
    val events: SharedFlow<ProxyStatusEvent> = mutableEvents.asSharedFlow()

    @JvmStatic
    fun emit(event: ProxyStatusEvent) {
        val current = ServiceStateStore.state.value
        val mode = event.mode ?: current.mode
        val next = when (event.statusKind) {
            StatusKind.Starting -> ProxyServiceState(status = ServiceStatus.Starting, mode = mode)
            StatusKind.Running -> ProxyServiceState(
                status = ServiceStatus.Running,
                mode = mode,
                configPath = event.configPath ?: current.configPath,
                secret = event.secret ?: current.secret,
                port = event.port ?: current.port,
                runningSinceMillis = event.runningSinceMillis ?: System.currentTimeMillis(),
            )
            // A stop keeps the controller address until Stopped, so clients can still say goodbye.
            StatusKind.Stopping -> current.copy(status = ServiceStatus.Stopping, mode = mode, errorMessage = null)
            StatusKind.Stopped -> ProxyServiceState(status = ServiceStatus.Stopped, mode = mode)
            StatusKind.Error -> ProxyServiceState(status = ServiceStatus.Error, mode = mode, errorMessage = event.errorMessage)
        }
        ServiceStateStore.set(next)
        if (event.statusKind == StatusKind.Error) {
            AppLogger.write(LogLevel.Warning, "ProxyStatusBus", "Proxy service error ($mode): ${event.errorMessage}", null)
        }
        mutableEvents.tryEmit(event)
    }
}
