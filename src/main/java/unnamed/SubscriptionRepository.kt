/*
 * The subscription tab's actions over the profile store and the updater: the list and the
 * active profile, selecting one (the running core then switches to it through
 * ProxyServiceController.onProfileSelected), updating one or all profiles now (a successful
 * update of the active one reloads/restarts it through onProfileUpdated), and deleting one (the
 * running core leaves a deleted active one).
 * Updates run one at a time (ProfileUpdater's lock); each returns its failure, if any.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.StateFlow

class SubscriptionRepository(
    private val profiles: ProfileApi,
    private val updater: ProfileUpdater,
    private val controller: ProxyServiceController,
) {
    val items: StateFlow<List<Subscription>> get() = profiles.profiles

    val selected: StateFlow<Subscription?> get() = profiles.selectedProfile

    suspend fun select(id: String) {
        profiles.selectProfile(id)
        controller.onProfileSelected(id)
    }

    /** Downloads profile [id] again. */
    suspend fun update(id: String): Result<Unit> {
        val result = try {
            updater.update(id, true, null, null)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        if (result.isSuccess) controller.onProfileUpdated(id)
        return result
    }

    /** Updates every saved profile; the ids that failed, with their errors. */
    suspend fun updateAll(): Map<String, Throwable> {
        val failures = LinkedHashMap<String, Throwable>()
        for (profile in profiles.profiles.value) {
            update(profile.id).exceptionOrNull()?.let { failures[profile.id] = it }
        }
        return failures
    }

    /**
     * Deletes profile [id]; when it was the active one, the running core switches to the profile
     * made active in its place, as a selection does, or stops when none is left.
     */
    suspend fun delete(id: String) {
        val active = profiles.activeProfileId.value == id
        profiles.deleteProfile(id)
        if (!active) return
        val next = profiles.activeProfileId.value
        if (next != null) controller.onProfileSelected(next)
        else if (controller.stateStore.value.status == ServiceStatus.Running) ProxyServiceController.stopService(controller)
    }
}
