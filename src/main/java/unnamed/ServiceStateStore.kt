/*
 * The process-wide state of the proxy service. The services publish their progress here (through
 * ProxyStatusBus), and the controller, the tile, the receivers, the Wi-Fi policy monitor and the
 * UI read it. Starts are claimed with compareAndSet so that only one caller moves Stopped/Error to
 * Starting. notificationDismissed records that the user swiped the service notification away.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

object ServiceStateStore {
    private val mutableState = MutableStateFlow(ProxyServiceState())

    @JvmStatic
    val state: StateFlow<ProxyServiceState> = mutableState.asStateFlow()

    @JvmStatic
    val notificationDismissed: MutableStateFlow<Boolean> = MutableStateFlow(false)

    @JvmStatic
    fun set(state: ProxyServiceState) {
        mutableState.value = state
    }

    @JvmStatic
    fun compareAndSet(expected: ProxyServiceState, update: ProxyServiceState): Boolean =
        mutableState.compareAndSet(expected, update)

    /**
     * Stopped in the given mode. With keepError, an Error state is left as it is, so a service
     * that stops after failing still shows why.
     */
    @JvmStatic
    @JvmOverloads
    fun markStopped(mode: ServiceMode, keepError: Boolean = false) {
        mutableState.update {
            if (keepError && it.status == ServiceStatus.Error) it.copy(mode = mode)
            else ProxyServiceState(status = ServiceStatus.Stopped, mode = mode)
        }
    }

    /** Changes the mode of a state that is not live (used when root is lost and VPN is forced). */
    @JvmStatic
    fun setMode(mode: ServiceMode) {
        mutableState.update { it.copy(mode = mode) }
    }
}
