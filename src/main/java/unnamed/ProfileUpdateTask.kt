/*
 * Handles intents that either reschedule automatic profile updates or run them now. The update
 * actions take target ids from a string-list extra or from the data URI host. They then wait for
 * the service controller, filter each profile and update the ones that qualify, counting successes
 * and failures. Successful ids go to the controller after the loop, and a notification reports
 * both counts.
 */
package unnamed

import android.content.Intent
import kotlinx.coroutines.CancellationException
import kotlinx.datetime.Clock
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class ProfileUpdateTask(
    private val profiles: ProfileStore,
    private val coordinator: ProfileUpdater,
    private val scheduler: ProxyServiceController,
    private val schedulePolicy: ProfileUpdateScheduler,
) {
    /**
     * The whole body holds one mutex shared by every instance, so intents are processed one at a
     * time; an unknown action returns without side effects.
     */
    suspend fun handleIntent(intent: Intent) =
        mutex.withLock {
            val action = intent.action

            if (action == ACTION_SCHEDULE_UPDATES) {
                schedulePolicy.scheduleUpdates()
                return@withLock
            }

            val targetIds =
                when (action) {
                    ACTION_UPDATE_PROFILES ->
                        intent.getStringArrayListExtra(EXTRA_PROFILE_UUIDS).orEmpty()

                    // Only the URI host is used, so a host of "abc" targets ["abc"], while missing
                    // data or a missing host gives an empty list and updates nothing.
                    ACTION_UPDATE_PROFILE ->
                        intent.data?.host?.let { listOf(it) }.orEmpty()

                    else -> return@withLock
                }

            val updatedProfileIds = ArrayList<String>()
            var failedCount = 0
            // This wait happens even when the target list is empty.
            scheduler.awaitReady()

            for (profileId in targetIds.distinct()) {
                // Unknown ids and profiles with auto-update disabled are skipped and counted as
                // neither success nor failure.
                val profile = profiles.getProfile(profileId) ?: continue
                if (profile.autoUpdateMode == AutoUpdateMode.Disabled) continue

                if (action == ACTION_UPDATE_PROFILE) {
                    // A single-profile request skips profiles with no interval and profiles not
                    // yet due: last updated at 1000 with interval 500 is skipped while the
                    // compared reading is below 1500.
                    val intervalMillis = ProfileSchedule.updateInterval(profile) ?: continue
                    if (Clock.System.now().toEpochMilliseconds() < ProfileSchedule.lastUpdatedAt(profile) + intervalMillis) {
                        continue
                    }
                }

                // The bulk action ignores intervals and updates only profiles in Startup mode.
                if (action == ACTION_UPDATE_PROFILES && profile.autoUpdateMode != AutoUpdateMode.Startup) continue

                try {
                    coordinator.update(profileId, true, {}, null)
                    updatedProfileIds += profileId
                    AppLogger.write(LogLevel.Info,
                        TAG,
                        "Automatic profile update completed: $profileId",
                        null
                    )
                } catch (throwable: CancellationException) {
                    // Rethrown so that cancellation stops the loop instead of counting as a
                    // failure; this catch must come before the Exception catch because
                    // CancellationException is an Exception.
                    throw throwable
                } catch (throwable: Exception) {
                    failedCount++
                    AppLogger.write(LogLevel.Error,
                        TAG,
                        "Automatic profile update failed: $profileId",
                        throwable
                    )
                }
            }

            updatedProfileIds.forEach { scheduler.onProfileUpdated(it) }

            // No notification is posted when every target was skipped.
            if (updatedProfileIds.isNotEmpty() || failedCount > 0) {
                ProfileUpdateNotifier.notifyResult(
                    updatedProfileIds.size,
                    failedCount
                )
            }
        }

    companion object {
        private const val ACTION_UPDATE_PROFILE = "com.calnolio.android.action.UPDATE_PROFILE"
        private const val ACTION_UPDATE_PROFILES =  "com.calnolio.android.action.UPDATE_PROFILES"
        private const val ACTION_SCHEDULE_UPDATES = "com.calnolio.android.action.SCHEDULE_UPDATES"
        private const val EXTRA_PROFILE_UUIDS = "uuids"
        private const val TAG = "ProfileUpdateTask"
        private val mutex = Mutex()
    }
}
