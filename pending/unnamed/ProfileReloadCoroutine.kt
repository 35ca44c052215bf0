/*
 * Two suspend lambdas each wait for the first proxy status that a StatusPredicate accepts, then
 * act only if the proxy is running. One reloads the profile, and only while it is still the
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
        val status = controller.status.first(StatusPredicate(2, null, 9))
        // Only reloads while the service is running this profile.
        if (status.state == ProxyState.Running && profileUuid == controller.profiles.selectedProfileId()) {
            val error = runCatching { controller.reloadProfile(profileUuid) }.exceptionOrNull()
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
        // Reads the shared ProxyStatusHolder status rather than the controller's own flow.
        val status = ProxyStatusHolder.status.first(StatusPredicate(2, null, 10))
        if (status.state == ProxyState.Running) {
            val error = runCatching { controller.restartPending(profileUuid) }.exceptionOrNull()
            if (error != null) {
                AppLogger.write(LogLevel.Error, "ProxyServiceController", "pending restart failed", error)
            }
        }
    }
}
