/*
 * The profile (subscription) operations the screens, view models and background jobs use;
 * ProfileManager implements it (Koin binds it to the same single). Profiles live in two tiers: a
 * pending entry (created or edited, not applied yet) and the saved entry; applyProfile merges the
 * first into the second. Every suspend member runs under ProfileManager's one mutex, except
 * applyProfile (called from code already holding it through executeCommand or selectProfile).
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

interface ProfileApi {
    /** The saved profiles with pending edits laid over them. */
    val profiles: StateFlow<List<Subscription>>

    val activeProfileId: StateFlow<String?>

    /** The active profile from [profiles], null when none is active. */
    val selectedProfile: StateFlow<Subscription?>

    suspend fun selectProfile(id: String)

    suspend fun applyProfile(
        id: String,
        fromDownload: Boolean,
        subscriptionInfo: TrafficInfo?,
        chainProxyNames: List<String>,
        fallbackName: String,
    )

    suspend fun createProfile(
        name: String,
        url: String,
        isLocal: Boolean,
        updateMode: AutoUpdateMode,
        updateIntervalMinutes: Int,
        userAgent: String,
        ageSecretKey: String,
        updateProxyMode: ImportCallbacks,
        autoTestDelayIntervalMinutes: Int,
    ): Subscription

    suspend fun deleteProfile(id: String)

    fun getActiveProfile(): Subscription?

    /** The display names of every saved and pending profile; null until the store has loaded. */
    suspend fun getProfileNames(): Set<String>?

    suspend fun updateProfile(
        id: String,
        name: String,
        url: String,
        updateMode: AutoUpdateMode,
        updateIntervalMinutes: Int,
        userAgent: String,
        ageSecretKey: String,
        updateProxyMode: ImportCallbacks,
        autoTestDelayIntervalMinutes: Int,
    )

    /** Drops the pending edit of a profile. */
    suspend fun refreshProfile(id: String)

    /** Removes a chain name from every profile's chain settings. */
    suspend fun resetMatchingProfiles(name: String)

    /** Sets a profile's enabled override ids and their order. */
    suspend fun setProfileFilters(id: String, includeFilters: List<String>, excludeFilters: List<String>)

    /** Sets a profile's disabled builtin chains and custom chains (their JSON objects). */
    suspend fun replaceProfileFilters(
        id: String,
        includedProxyNames: ArrayList<String>,
        excludedProxyNames: ArrayList<*>,
    )

    /** Runs [block] under the profile mutex. */
    suspend fun <T> executeCommand(block: suspend () -> T): T
}
