/*
 * The due-time arithmetic of automatic profile updates (ProfileUpdateTask's single-profile check,
 * ProfileUpdateScheduler's alarms): a profile in Interval mode with a positive interval is due
 * every autoUpdateIntervalMinutes after its last update (or its creation, before the first one).
 */
package unnamed

object ProfileSchedule {
    /** The update interval in milliseconds; null when the profile does not update on an interval. */
    @JvmStatic
    fun updateInterval(profile: Subscription): Long? {
        if (profile.autoUpdateMode != AutoUpdateMode.Interval) return null
        val minutes = profile.autoUpdateIntervalMinutes
        return if (minutes > 0) minutes * 60_000L else null
    }

    /** When the profile was last updated, in epoch milliseconds (its creation when never). */
    @JvmStatic
    fun lastUpdatedAt(profile: Subscription): Long =
        (profile.lastUpdatedAt ?: profile.createdAt).toEpochMilliseconds()

    /** The next due time in epoch milliseconds, null without an interval. */
    @JvmStatic
    fun nextDueAt(profile: Subscription): Long? = updateInterval(profile)?.let { lastUpdatedAt(profile) + it }
}
