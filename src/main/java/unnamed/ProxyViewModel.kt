/*
 * Holds the home screen's view of a running proxy core session and publishes it through
 * StateFlows, with uiState as the main one. Results from a SessionHandle, such as config, traffic,
 * latency probes and provider snapshots, are merged into HomeUiState through update calls.
 * Provider refreshes are tied to a generation counter. startSession raises the counter, marks the
 * rows as loading and launches refreshTraffic, and every write checks isCurrentSession, so results
 * from a replaced or reset session are dropped. resetSession cancels the running refresh and
 * raises the counter too. toggleService either asks for permission or hands the start to the
 * controller.
 */
package unnamed

import android.net.VpnService
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

class ProxyViewModel(
    private val controller: ProxyServiceController,
    private val settings: SettingsStore,
    private val subscriptionRepository: SubscriptionRepository,
    private val profileRepository: ProfileApi,
    private val trafficRepository: ProfileStore,
    private val selectedSubscription: StateFlow<Subscription?>,
    private val trafficCache: ProfileManager,
) : ViewModel() {
    /**
     * The version field starts out as the configured host name, or "--" when none is set, until a
     * session's config replaces it.
     */
    @JvmField
    internal val stateFlow = MutableStateFlow(HomeUiState(version = hostName()))
    val uiState = stateFlow.asStateFlow()

    /** Whether the activity is in the foreground (MainActivity.onStart sets it, onStop clears it). */
    @JvmField
    val inForeground = MutableStateFlow(false)
    private val providerTrafficFlow = MutableStateFlow(ProviderTraffic())
    val providerTrafficState = providerTrafficFlow.asStateFlow()
    private val ramStatsFlow = MutableStateFlow(RamStats())
    val ramStatsState = ramStatsFlow.asStateFlow()
    private val cpuStatsFlow = MutableStateFlow(CpuStats())
    val cpuStatsState = cpuStatsFlow.asStateFlow()
    private val timestampFlow = MutableStateFlow(-1L)
    val timestampState = timestampFlow.asStateFlow()

    private val latencySamples = ArrayDeque<Long>(0)
    private val trafficSamples = ArrayDeque<Long>(0)
    private val vpnPrepared = MutableStateFlow(false)
    private val startStepFlow = MutableStateFlow<ServiceStartStep?>(null)
    val startStepState = startStepFlow.asStateFlow()
    /** The CPU sampler's previous (ticks, elapsed-realtime ms) pair, read by SuspendTask kind 6. */
    @JvmField
    internal val cpuSampler = LongPair()
    private var timerJob: Job? = null
    private var sessionJob: Job? = null
    private var sessionGeneration = 0L
    private var sessionKey: String? = null
    private var activeSession: SessionHandle? = null
    /** The core's pid for the CPU sample (SuspendTask kind 6); -1 while unknown (CPU shows "--%"). */
    @JvmField
    internal var lastStage = -1
    private var pendingJob: Job? = null
    private var pendingJobB: Job? = null
    private var pendingJobC: Job? = null
    private var pendingJobD: Job? = null
    private var pendingJobE: Job? = null
    private var pendingJobF: Job? = null
    private var pendingJobG: Job? = null
    private var lastKey: String? = null
    private var lastTick = 0L
    private var lastProbeAt = 0L
    private var retryCount = 0
    private var providers: Map<*, *> = emptyMap<Any?, Any?>()

    /** The core client while a core runs (null otherwise); declared before init, which collects it. */
    private val registry: TargetRegistry = GlobalContext.get().get()

    init {
        // One collector is launched per UiUpdateStage at construction, and each lives as long as
        // viewModelScope.
        viewModelScope.launch { observeSession(UiUpdateStage.Version) }
        viewModelScope.launch { observeSession(UiUpdateStage.StageOne) }
        viewModelScope.launch { observeSession(UiUpdateStage.StageTwo) }
    }

    fun getTrafficSnapshot(): TrafficInfo? {
        val s = selectedSubscription.value
        val t = s?.trafficInfo
        // Returns a copy of the selected subscription's traffic only when its total is positive. A
        // missing subscription, missing traffic or a total of 0 all give null.
        return if (t != null && t.total > 0) TrafficInfo(t.upload, t.download, t.total, t.expire) else null
    }

    /**
     * Writes the latency into the field for the given target only. The when covers every
     * LatencyTarget, so a new target needs a branch here.
     */
    fun setConnectionStage(target: LatencyTarget, latency: Int) {
        stateFlow.update {
            when (target) {
                LatencyTarget.Baidu -> it.copy(latencyBaidu = latency)
                LatencyTarget.Cloudflare -> it.copy(latencyCloudflare = latency)
                LatencyTarget.Google -> it.copy(latencyGoogle = latency)
            }
        }
    }

    fun resetSession() {
        sessionJob?.cancel()
        // Raising the generation makes any refreshTraffic still in flight fail isCurrentSession,
        // so its results are ignored even if cancellation lands late.
        sessionGeneration += 1
        stateFlow.update {
            it.copy(providerTraffic = persistentListOf(), isProviderLoading = false, providerLoadFailed = false)
        }
    }

    suspend fun connect(target: LatencyTarget) {
        val session = activeSession
        // Probes through the GLOBAL group with a 5000 ms timeout. No active session, a failed
        // probe or a null latency all record -1.
        val latency = session?.probe("GLOBAL", target.label, 5_000)?.getOrNull() ?: -1
        setConnectionStage(target, latency)
    }

    // True only while the given session, key and generation are still the current ones.
    fun isCurrentSession(session: SessionHandle, key: String, generation: Long): Boolean =
        activeSession === session && sessionKey == key && trafficRepository.activeProfileId() == key && sessionGeneration == generation

    /**
     * Config is fetched before traffic. Each result is applied only if this session is still the
     * active one when the result arrives, so a slow reply from a replaced session leaves the state
     * alone.
     */
    suspend fun onSessionReady(session: SessionHandle) {
        // The core's pid, which the CPU sample reads /proc/<pid>/stat of.
        session.client.fetchRuntimeId().onSuccess { if (activeSession === session) lastStage = it }
        session.fetchConfig().onSuccess { info ->
            if (activeSession === session) {
                stateFlow.update {
                    it.copy(
                        isRunning = true,
                        version = info.version.ifBlank { it.version },
                        config = info,
                    )
                }
            }
        }
        session.fetchTraffic().onSuccess { initialTraffic ->
            if (activeSession === session) {
                stateFlow.update { it.copy(totalTraffic = initialTraffic) }
            }
        }
    }

    /**
     * The snapshot is fetched before any check. Currency is then checked before the results are
     * handled, again inside each update lambda because update may rerun it, and once more before
     * the cache write, since the session can change between these steps.
     */
    suspend fun refreshTraffic(session: SessionHandle, key: String, generation: Long) {
        val snapshotResult = session.fetchProviders()
        if (isCurrentSession(session, key, generation)) {
            snapshotResult.onSuccess { snapshot ->
                stateFlow.update { state ->
                    if (isCurrentSession(session, key, generation)) {
                        // Providers whose vehicle type is "Compatible", in any case, are skipped.
                        // The others become rows sorted by display name, and a blank name falls
                        // back to the map key.
                        val results = snapshot.mapNotNull { (name, info) ->
                            if (info.vehicleType.equals("Compatible", ignoreCase = true)) return@mapNotNull null
                            val sub = info.subscriptionInfo
                            ProviderRow(
                                name = name,
                                displayName = if (info.name.isBlank()) name else info.name,
                                proxyCount = info.proxies.size,
                                updatedAt = info.updatedAt,
                                hasTraffic = sub != null,
                                upload = sub?.upload ?: 0L,
                                download = sub?.download ?: 0L,
                                total = sub?.total ?: 0L,
                                expire = sub?.expire ?: 0L,
                            )
                        }.sortedBy { it.displayName }.toImmutableList()
                        state.copy(providerTraffic = results, isProviderLoading = false, providerLoadFailed = false)
                    } else {
                        state
                    }
                }
                if (isCurrentSession(session, key, generation)) {
                    // Only providers with subscription info and a positive total count. For
                    // example, expiries of 0, 900 and 600 give 600, and all zeros give 0. When no
                    // provider qualifies, null is passed to the cache.
                    val traffics = snapshot.values.mapNotNull { it.subscriptionInfo }.filter { it.total > 0 }
                    // Several providers are summed; the earliest positive expiry wins.
                    val total = when {
                        traffics.isEmpty() -> null
                        traffics.size == 1 -> traffics[0]
                        else -> TrafficInfo(traffics.sumOf { it.upload }, traffics.sumOf { it.download }, traffics.sumOf { it.total }, traffics.filter { it.expire > 0 }.map { it.expire }.minOrNull() ?: 0L)
                    }
                    trafficCache.setLiveUsage(key, total)
                }
            }
            // A failed fetch clears the loading flag and sets the failure flag, again only for the
            // current session. The outer currency check also covers this path.
            if (snapshotResult.exceptionOrNull() != null) {
                stateFlow.update { state ->
                    if (isCurrentSession(session, key, generation)) {
                        state.copy(isProviderLoading = false, providerLoadFailed = true)
                    } else {
                        state
                    }
                }
            }
        }
    }

    /**
     * A null or blank host gives "--".
     */
    fun hostName(): String = settings.state.value.bindAddress?.takeIf { !it.isBlank() } ?: "--"

    /**
     * Runs the block first and then waits delayMs, repeating until the returned Job is cancelled.
     * delay is a cancellation point, and an exception thrown by the block ends the loop.
     */
    fun startTimer(delayMs: Long, block: suspend () -> Unit) = viewModelScope.launch {
        while (true) {
            block()
            delay(delayMs)
        }
    }

    /**
     * Reads the open session again, as after the core began a new session (SwitchingSuspendLambda
     * case 10): config and version, then the provider rows of the active profile. Does nothing
     * while no session is open.
     */
    fun reloadSession() {
        val session = activeSession ?: return
        viewModelScope.launch {
            onSessionReady(session)
            val key = trafficRepository.activeProfileId()
            sessionKey = key
            if (key != null) startSession(session, key)
        }
    }

    fun startSession(session: SessionHandle, key: String) {
        sessionJob?.cancel()
        // The new generation is stored before markLoading because markLoading compares against it.
        // markLoading shows loading only if the session is already active and its key matches
        // trafficRepository.activeProfileId().
        val generation = sessionGeneration + 1
        sessionGeneration = generation
        markLoading(session, key, generation)
        sessionJob = viewModelScope.launch { refreshTraffic(session, key, generation) }
    }

    /**
     * The providers page's update all: ProvidersRefreshTask.refreshProviders under a new generation
     * of the open session, as startSession reads the rows (the rows show loading until it ends).
     * Null while no session or no active profile is open.
     */
    fun updateProviders(): Job? {
        val session = activeSession ?: return null
        val key = sessionKey ?: return null
        sessionJob?.cancel()
        val generation = sessionGeneration + 1
        sessionGeneration = generation
        markLoading(session, key, generation)
        return viewModelScope.launch { ProvidersRefreshTask().refreshProviders(this@ProxyViewModel, session, this, generation, key) }
            .also { sessionJob = it }
    }

    suspend fun refreshVersion() {
        val session = activeSession ?: return
        session.fetchConfig().onSuccess { info ->
            val state = stateFlow.value
            // Writes only while running and only when the config differs from the stored config,
            // so an unchanged config emits nothing. The write replaces the value directly instead
            // of using update.
            if (state.isRunning && state.config != info) {
                stateFlow.value = state.copy(
                    version = info.version.ifBlank { state.version },
                    config = info,
                )
            }
        }
    }

    /**
     * Clears the sample buffers and the retry counter and restores the default stats. A timestamp
     * of -1 stands for none recorded.
     */
    fun resetStats() {
        latencySamples.clear()
        trafficSamples.clear()
        retryCount = 0
        providerTrafficFlow.value = ProviderTraffic()
        ramStatsFlow.value = RamStats()
        cpuStatsFlow.value = CpuStats()
        timestampFlow.value = -1L
    }

    fun markLoading(session: SessionHandle, key: String, generation: Long) {
        stateFlow.update { state ->
            if (isCurrentSession(session, key, generation)) {
                state.copy(isProviderLoading = true, providerLoadFailed = false)
            } else {
                state
            }
        }
    }

    fun toggleService() {
        val controller = controller
        // Without permission, the request flag is set and nothing is started. In VPN mode,
        // VpnService.prepare returns an intent only when user consent is still needed, and that
        // intent is launched if a launcher is attached.
        if (!controller.isVpnPrepared()) {
            stateFlow.value = stateFlow.value.copy(permissionRequested = true)
            startStepFlow.value = ServiceStartStep.WaitingPermission
            if (controller.currentMode() == ServiceMode.Vpn) {
                val intent = VpnService.prepare(controller.context)
                if (intent != null) {
                    controller.vpnPermissionLauncher?.launch(intent)
                }
            }
            return
        }
        // With permission granted, the controller starts in its current mode using the traffic
        // repository's current key.
        controller.startWithMode(controller.currentMode(), trafficRepository.activeProfileId())
    }

    fun startMonitoring() {
        val job = timerJob
        // Returns when a monitoring job is still active or no session exists. Otherwise the flag
        // is set before the loop is launched.
        if (job != null && job.isActive || activeSession == null) {
            return
        }
        stateFlow.value = stateFlow.value.copy(isMonitoring = true)
        timerJob = viewModelScope.launch { monitorSession() }
    }

    fun stopMonitoring() {
        timerJob?.cancel()
        timerJob = null
        stateFlow.update { it.copy(isMonitoring = false) }
    }

    /** The collector of one UiUpdateStage (see there); each runs as long as viewModelScope. */
    suspend fun observeSession(stage: UiUpdateStage) {
        when (stage) {
            UiUpdateStage.Version -> combine(ServiceStateStore.state, registry.activeTarget) { state, client -> state to client }
                .collect { (state, client) -> onServiceState(state, client) }
            UiUpdateStage.StageOne -> inForeground.collect { foreground -> if (foreground) startMonitoring() else stopMonitoring() }
            UiUpdateStage.StageTwo -> selectedSubscription.collect {
                // A newly selected subscription gets its provider rows read again.
                val session = activeSession
                val key = trafficRepository.activeProfileId()
                if (session != null && key != null && key != sessionKey) {
                    sessionKey = key
                    startSession(session, key)
                }
            }
        }
    }

    /**
     * Mirrors the service state into the status flags. A running core with a reachable client opens
     * a new SessionHandle (config and version first, then the provider rows, then monitoring if in
     * the foreground); a stopped core closes it and clears everything read from it.
     */
    private suspend fun onServiceState(state: ProxyServiceState, client: CoreClient?) {
        val running = state.status == ServiceStatus.Running
        stateFlow.update {
            it.copy(
                isRunning = running,
                isStarting = state.status == ServiceStatus.Starting,
                isStopping = state.status == ServiceStatus.Stopping,
                tunMode = state.mode,
                runningSinceMillis = state.runningSinceMillis,
                permissionRequested = if (state.status == ServiceStatus.Stopped) it.permissionRequested else false,
            )
        }
        if (state.status == ServiceStatus.Starting) {
            startStepFlow.value = ServiceStartStep.StartingCore
        }
        if (running && client != null) {
            if (activeSession == null) {
                val session = SessionHandle(client)
                activeSession = session
                startStepFlow.value = ServiceStartStep.Connecting
                onSessionReady(session)
                val key = trafficRepository.activeProfileId()
                sessionKey = key
                if (key != null) startSession(session, key)
                startStepFlow.value = null
                if (inForeground.value) startMonitoring()
            }
        } else {
            if (state.status != ServiceStatus.Starting) startStepFlow.value = null
            if (activeSession != null) {
                activeSession = null
                sessionKey = null
                stopMonitoring()
                resetSession()
                resetStats()
                stateFlow.update { it.copy(config = null, totalTraffic = 0L, version = hostName()) }
            }
        }
    }

    /**
     * The live part of the dashboard while the activity is in the foreground and a session is open:
     * traffic rates from /traffic, the core's memory from /memory, the CPU of the core process with
     * the device address (SuspendTask kind 6, every second on IO), and every 5 s the three latency
     * probes through GLOBAL and the core's config again (refreshVersion). Ends when the timer job is
     * cancelled or a stream fails.
     */
    suspend fun monitorSession() {
        val session = activeSession ?: return
        try {
            coroutineScope {
                launch {
                    session.traffic().collect { (up, down) ->
                        val last = providerTrafficFlow.value
                        providerTrafficFlow.value = ProviderTraffic(up, down, last.uploadTotal + up, last.downloadTotal + down)
                        trafficSamples.addLast(up + down)
                        while (trafficSamples.size > SAMPLE_WINDOW) trafficSamples.removeFirst()
                        timestampFlow.value = System.currentTimeMillis()
                    }
                }
                launch { session.memory().collect { ramStatsFlow.value = RamStats(ComposeUtils.formatBytes(it)) } }
                launch {
                    @Suppress("UNCHECKED_CAST")
                    while (true) {
                        cpuStatsFlow.value = withContext(Dispatchers.IO, SuspendTask(this@ProxyViewModel, null, 6) as suspend CoroutineScope.() -> CpuStats)
                        delay(1_000)
                    }
                }
                launch {
                    while (true) {
                        lastProbeAt = System.currentTimeMillis()
                        LatencyTarget.entries.forEach { target -> launch { connect(target) } }
                        // The config in force (mode, ports) can change under the dashboard, e.g.
                        // the proxy tab's mode menu; refreshVersion writes only a changed one.
                        launch { refreshVersion() }
                        delay(5_000)
                    }
                }
            }
        } finally {
            stateFlow.update { it.copy(isMonitoring = false) }
        }
    }

    private companion object {
        /** How many traffic samples (one a second) are kept. */
        const val SAMPLE_WINDOW = 60
    }
}
