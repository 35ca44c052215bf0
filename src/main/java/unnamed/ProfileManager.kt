/*
 * Keeps profiles in two tiers of the store: pending entries, which createProfile and updateProfile
 * write, and saved entries, which applyProfile builds by merging a pending entry into its saved
 * counterpart and then deleting the pending copy. The profiles flow combines both tiers with a
 * live subscription update, and selectedProfile follows that list together with the active id.
 * Most mutating calls run under one mutex, while applyProfile takes no lock itself and
 * selectProfile wraps it (when a pending copy exists) and makes the profile active. A change of the active profile also writes its name into preferences and
 * signals ActiveProfileEvents.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock

class ProfileManager(
    @JvmField val store: ProfileStore,
    private val tracker: SyncTracker,
    private val remoteSync: RemoteSync,
    @JvmField val prefs: PreferenceStore,
    private val scope: CoroutineScope,
) : ProfileApi {
    /**
     * Serialises read-modify-write sequences against the store. Kotlin's Mutex is not reentrant,
     * so locked methods call only lock-free helpers such as applyProfile and setActiveProfile.
     */
    private val mutex = Mutex()

    // Live subscription usage that overrides the stored info of one profile.
    private val subscriptionUpdate = MutableStateFlow<SubscriptionUpdate?>(null)

    /**
     * The initial value is built synchronously from the store's current lists, so profiles.value
     * is usable before the combined flow first emits. Eagerly keeps the flow updated for the
     * lifetime of the scope.
     */
    override val profiles: StateFlow<List<Subscription>> = combine(
        store.observeProfiles(),
        store.observePendingProfiles(),
        subscriptionUpdate
    ) { saved, pending, update ->
        mergeProfiles(saved, pending, update)
    }.stateIn(scope, SharingStarted.Eagerly, mergeProfiles(store.getProfiles(), store.getPendingProfiles(), null))

    override val activeProfileId: StateFlow<String?> = store.observeActiveProfileId()

    /**
     * The starting value reads the active id straight from the store, because activeProfileId may
     * not have been collected yet.
     */
    override val selectedProfile: StateFlow<Subscription?> = combine(profiles, activeProfileId) { list, id ->
        list.firstOrNull { it.id == id }
    }.stateIn(scope, SharingStarted.Eagerly, profiles.value.firstOrNull { it.id == store.activeProfileId() })

    // Pending edits take precedence, while timestamps, errors, subscription info and chain
    // names always come from the saved profile.
    private fun mergeProfiles(
        saved: List<Subscription>,
        pending: List<Subscription>,
        update: SubscriptionUpdate?,
    ): ImmutableList<Subscription> {
        // If ids repeat among the pending entries, associateBy keeps the last entry for each id.
        val byId = pending.associateBy { it.id }
        // Only saved profiles are mapped, so a profile that exists only as pending stays out of
        // the list. Example: saved [A] and pending [A', B] give [A' carrying A's timestamps,
        // errors and chain names], and B is left out.
        return saved.map { p ->
            val c = byId[p.id]
            // The live update replaces stored subscription info only for the profile whose id
            // matches it, and its usage fields are copied into a new SubscriptionInfo.
            val info = update?.takeIf { it.profileId == p.id }?.let {
                TrafficInfo(it.usage.upload, it.usage.download, it.usage.total, it.usage.expire)
            }

            (c ?: p).copy(
                createdAt = p.createdAt,
                lastUpdatedAt = p.lastUpdatedAt,
                lastError = p.lastError,
                lastErrorAt = p.lastErrorAt,
                trafficInfo = info ?: p.trafficInfo,
                builtinChainProxyNames = p.builtinChainProxyNames
            )
        }.toImmutableList()
    }

    /**
     * Lays live usage (the running core's provider counters, summed by the home dashboard) over
     * profile [profileId]'s stored subscription info in [profiles]; null clears it.
     */
    fun setLiveUsage(profileId: String, usage: TrafficInfo?) {
        subscriptionUpdate.value = usage?.let { SubscriptionUpdate(profileId, it) }
    }

    override suspend fun selectProfile(id: String) = mutex.withLock {
        if (store.getPendingProfile(id) != null) applyProfile(id, false, null, emptyList(), "")
        setActiveProfile(id)
    }

    override suspend fun applyProfile(
        id: String,
        fromDownload: Boolean,
        subscriptionInfo: TrafficInfo?,
        chainProxyNames: List<String>,
        fallbackName: String,
    ) {
        // Precondition: a pending entry must exist for the id, or error throws
        // IllegalStateException.
        val p = store.getPendingProfile(id) ?: error("No pending profile for $id")
        val current = store.getProfile(id)

        val name = if (p.name.isBlank()) fallbackName else p.name
        val createdAt = current?.createdAt ?: p.createdAt
        // A download stamps the current time, takes the supplied info and chain names, and clears
        // errors. Otherwise the saved values carry over. For a profile that was never saved,
        // current is null, so updatedAt, info and errors become null and the chain names come from
        // the pending entry.
        val updatedAt = if (fromDownload) Clock.System.now() else current?.lastUpdatedAt
        val info = if (fromDownload) {
            subscriptionInfo
        } else {
            current?.trafficInfo
        }
        val chain = if (fromDownload) {
            chainProxyNames
        } else {
            current?.builtinChainProxyNames ?: p.builtinChainProxyNames
        }
        val e = p.copy(
            name = name,
            createdAt = createdAt,
            lastUpdatedAt = updatedAt,
            lastError = if (fromDownload) null else current?.lastError,
            lastErrorAt = if (fromDownload) null else current?.lastErrorAt,
            trafficInfo = info,
            builtinChainProxyNames = chain
        )
        // The entry is saved before its pending copy is deleted, so the id is present in at least
        // one tier at every step.
        store.saveProfile(e)
        store.deletePendingProfile(id)
        // When this is the only saved profile, it becomes active automatically.
        if (store.getProfiles().size == 1) {
            setActiveProfile(id)
        }
        val activeName = e.name
        // The preference is written and the event sent only when this profile is active and its
        // stored name differs. tryEmit does not suspend.
        if (store.activeProfileId() == id) {
            if (prefs.getString("active_profile_name", "") != activeName) {
                prefs.putString("active_profile_name", activeName)
                ActiveProfileEvents.changes.tryEmit(Unit)
            }
        }
    }

    override suspend fun createProfile(
        name: String,
        url: String,
        isLocal: Boolean,
        updateMode: AutoUpdateMode,
        updateIntervalMinutes: Int,
        userAgent: String,
        ageSecretKey: String,
        updateProxyMode: ImportCallbacks,
        autoTestDelayIntervalMinutes: Int,
    ): Subscription = mutex.withLock {
        val id = java.util.UUID.randomUUID().toString()
        val now = Clock.System.now()
        val agent = userAgent.trim()
        // A negative interval or timeout is clamped, so -5 becomes 0.
        val interval = updateIntervalMinutes.coerceAtLeast(0)
        val headers = ageSecretKey.trim()
        val timeout = autoTestDelayIntervalMinutes.coerceAtLeast(0)
        val a = Subscription(
            id,
            name,
            url,
            isLocal,
            now,
            null,
            agent,
            timeout,
            updateMode,
            interval,
            updateProxyMode,
            headers,
            emptyList<String>(),
            emptyList<String>(),
            null,
            null,
            null,
            emptyList<String>(),
            emptyList<String>(),
            emptyList<Any>(),
            SourceFormat.StandardClash
        )
        // The new profile stays only in the pending tier and shows up in profiles after
        // applyProfile.
        store.savePendingProfile(a)
        a
    }

    override suspend fun deleteProfile(id: String) = mutex.withLock {
        // Whether the profile is active is read before anything is deleted.
        val active = store.activeProfileId() == id
        store.deleteProfile(id)
        store.deletePendingProfile(id)
        tracker.forget(id)
        remoteSync.delete(id)
        if (active) {
            // Fall back to the first remaining profile, or none.
            setActiveProfile(store.getProfiles().firstOrNull()?.id ?: "")
        }
    }

    /**
     * Reads the merged list, so it returns the version with pending edits applied. It returns null
     * when no id is active or when the active id has no saved entry.
     */
    override fun getActiveProfile(): Subscription? {
        val id = store.activeProfileId() ?: return null
        return profiles.value.firstOrNull { it.id == id }
    }

    override suspend fun getProfileNames(): Set<String>? = mutex.withLock {
        if (!store.isLoaded()) {
            null
        } else {
            // Collects display names from both tiers. Converting to a set collapses a name that
            // appears more than once, and the method returns null until the store has loaded.
            val names = store.getProfiles().map {
                it.name
            } + store.getPendingProfiles().map { it.name }
            names.toSet()
        }
    }

    override suspend fun updateProfile(
        id: String,
        name: String,
        url: String,
        updateMode: AutoUpdateMode,
        updateIntervalMinutes: Int,
        userAgent: String,
        ageSecretKey: String,
        updateProxyMode: ImportCallbacks,
        autoTestDelayIntervalMinutes: Int,
    ) = mutex.withLock {
        // The pending entry is looked up first, so repeated edits build on the latest unsaved
        // version. Only when none exists does the saved copy serve as the base.
        val p = requireNotNull(store.getPendingProfile(id) ?: store.getProfile(id)) {
            "Profile $id not found"
        }
        // The interval only changes when the profile updates on an interval.
        val interval = if (updateMode == AutoUpdateMode.Interval) {
            // Example: Interval mode with 30 stores 30. Any other mode ignores the 30 and keeps
            // the previous interval.
            updateIntervalMinutes.coerceAtLeast(0)
        } else {
            p.autoUpdateIntervalMinutes
        }
        val e = p.copy(
            name = name,
            sourceLocation = url,
            userAgent = userAgent.trim(),
            autoTestDelayIntervalMinutes = autoTestDelayIntervalMinutes.coerceAtLeast(0),
            autoUpdateMode = updateMode,
            autoUpdateIntervalMinutes = interval,
            updateProxyMode = updateProxyMode,
            ageSecretKey = ageSecretKey.trim()
        )
        // Edits remain pending until applyProfile moves them into the saved tier.
        store.savePendingProfile(e)
        Unit
    }

    override suspend fun refreshProfile(id: String) = mutex.withLock {
        // Dropping the pending entry makes the merged list fall back to the saved entry.
        store.deletePendingProfile(id)
        Unit
    }

    override suspend fun resetMatchingProfiles(name: String) = mutex.withLock {
        // Both tiers are rewritten, so matching profiles change whichever tier they live in.
        store.getProfiles().filter { referencesProxy(it, name) }.forEach { p ->
            store.saveProfile(replaceNameReferences(p, name))
        }
        store.getPendingProfiles().filter { referencesProxy(it, name) }.forEach { p ->
            store.savePendingProfile(replaceNameReferences(p, name))
        }
        Unit
    }

    private fun setActiveProfile(id: String) {
        store.setActiveProfileId(id)
        // The name mirror runs in a coroutine launched on the scope and may finish after the
        // caller returns. The active id itself is written synchronously.
        scope.launch {
            val name = store.getProfile(id)?.name ?: ""
            if (prefs.getString("active_profile_name", "") != name) {
                prefs.putString("active_profile_name", name)
                ActiveProfileEvents.changes.tryEmit(Unit)
            }
        }
    }

    override suspend fun setProfileFilters(
        id: String,
        includeFilters: List<String>,
        excludeFilters: List<String>,
    ) = mutex.withLock {
        // Filters need a saved profile. The pending copy is updated as well, because applyProfile
        // builds the saved entry from the pending one and would otherwise restore the old filters.
        val p = requireNotNull(store.getProfile(id)) {
            "Profile $id not found"
        }
        val e = p.copy(
            overrideIds = includeFilters,
            overrideSortPreference = excludeFilters
        )
        store.saveProfile(e)
        val pending = store.getPendingProfile(id)
        if (pending != null) {
            store.savePendingProfile(
                pending.copy(
                    overrideIds = includeFilters,
                    overrideSortPreference = excludeFilters
                )
            )
        }
        Unit
    }

    override suspend fun replaceProfileFilters(
        id: String,
        includedProxyNames: ArrayList<String>,
        excludedProxyNames: ArrayList<*>,
    ) = mutex.withLock {
        // Same two-tier write as setProfileFilters, so a later applyProfile keeps these proxy name
        // lists.
        val p = requireNotNull(store.getProfile(id)) {
            "Profile $id not found"
        }
        val e = p.copy(
            disabledBuiltinChainProxyNames = includedProxyNames,
            customChainProxies = excludedProxyNames
        )
        store.saveProfile(e)
        val pending = store.getPendingProfile(id)
        if (pending != null) {
            store.savePendingProfile(
                pending.copy(
                    disabledBuiltinChainProxyNames = includedProxyNames,
                    customChainProxies = excludedProxyNames
                )
            )
        }
        Unit
    }

    /**
     * Runs any block under the shared mutex, which orders it against the other locked operations.
     */
    override suspend fun <T> executeCommand(
        block: suspend () -> T,
    ): T = mutex.withLock {
        block()
    }

    /** Whether the profile's chain settings name [name] (a disabled builtin chain or a custom chain). */
    private fun referencesProxy(profile: Subscription, name: String): Boolean =
        name in profile.disabledBuiltinChainProxyNames || name in profile.customChainProxies

    /**
     * Subtracting an element from a List removes only its first occurrence. Example: [a, b, a]
     * minus a gives [b, a].
     */
    private fun replaceNameReferences(profile: Subscription, name: String) = profile.copy(
        disabledBuiltinChainProxyNames = profile.disabledBuiltinChainProxyNames - name,
        customChainProxies = profile.customChainProxies - name,
    )
}
