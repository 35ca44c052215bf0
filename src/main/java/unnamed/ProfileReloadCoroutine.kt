/*
 * Two suspend lambdas each wait for the first settled proxy status (neither Starting nor
 * Stopping), then act only if the proxy is running. One reloads the profile, and only while it is still the
 * selected one. The other restarts a pending profile. Controller failures are caught by
 * runCatching and logged, not rethrown.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class ProfileReloadCoroutine(
    val controller: ProxyServiceController,
    val profileUuid: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the controller's status flow emits a value the predicate accepts; only
        // that first value is checked.
        val status = controller.stateStore.first { it.status != ServiceStatus.Starting && it.status != ServiceStatus.Stopping }
        // Only reloads while the service is running this profile.
        if (status.status == ServiceStatus.Running && profileUuid == controller.profiles.activeProfileId()) {
            val error = runCatching { controller.reload(profileUuid) }.exceptionOrNull()
            if (error != null) {
                AppLogger.write(LogLevel.Error, "ProxyServiceController", "Profile reload request failed", error)
            }
        }
    }
}

class PendingRestartCoroutine(
    val controller: ProxyServiceController,
    val profileUuid: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Reads the shared ServiceStateStore state rather than the controller's own flow.
        val status = ServiceStateStore.state.first { it.status != ServiceStatus.Starting && it.status != ServiceStatus.Stopping }
        if (status.status == ServiceStatus.Running) {
            val error = runCatching { controller.restart(profileUuid) }.exceptionOrNull()
            if (error != null) {
                AppLogger.write(LogLevel.Error, "ProxyServiceController", "pending restart failed", error)
            }
        }
    }
}
