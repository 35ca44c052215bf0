/*
 * Decides whether and how to start, restart, reload or stop a proxy service, turning each request
 * into an Intent for either the VPN service or the root service, based on the stored tun mode.
 * Each request first reads the shared ServiceStateStore state. A start moves that state from
 * Stopped or Error to Starting by compare-and-set, so only one caller wins. The profile's config
 * file is checked on disk before any start, reload or restart; if it is missing, the state becomes
 * Error and the stored running flag is cleared. Profile selection and update events can defer a
 * restart onto a background coroutine scope, tracked by two cancellable jobs.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.VpnService
import com.calnolio.android.R
import com.calnolio.android.service.CalnolioRootService
import com.calnolio.android.service.CalnolioTunService
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Coordinates starting/stopping proxy behavior while routing actual service lifecycles
 * through either [CalnolioTunService] (VPN) or [CalnolioRootService] (root TUN).
 */
class ProxyServiceController(
    val context: Context,
    private val subscriptionStore: ProfileStore
) {
    /**
     * Written inside synchronized methods but cleared from within the launched coroutine itself,
     * so Volatile keeps reads on other threads current.
     */
    @Volatile
    private var startJob: Job? = null
    @Volatile
    private var profileUpdateJob: Job? = null

    var restartPending: Boolean = false

    /**
     * Lazy, so the preference store is built on first use rather than at construction.
     */
    val preferences: PreferenceStore by lazy { PreferenceStore(context) }

    /**
     * The SupervisorJob keeps one failed restart coroutine from cancelling the scope for later
     * launches.
     */
    private val scope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Default) }

    val stateStore: StateFlow<ProxyServiceState> = ServiceStateStore.state

    /** The profile store the controller resolves the active profile from. */
    val profiles: ProfileStore
        get() = subscriptionStore

    /**
     * Suspends until the service state is settled (neither Starting nor Stopping), so work such
     * as profile updates does not race a start or stop in progress.
     */
    suspend fun awaitReady() {
        stateStore.first { it.status != ServiceStatus.Starting && it.status != ServiceStatus.Stopping }
    }

    /** Launches the system VPN consent dialog when VPN permission is missing. */
    @JvmField
    var vpnPermissionLauncher: ResultLauncher? = null

    /**
     * Each mode and action pair maps to one action string. Both root modes share one service and
     * differ only by the submode extra.
     */
    fun buildIntent(mode: ServiceMode, action: ServiceAction): Intent = when (mode) {
        ServiceMode.Vpn -> Intent(context, CalnolioTunService::class.java).apply {
            this.action = when (action) {
                ServiceAction.Start -> "com.calnolio.android.START"
                ServiceAction.Restart -> "com.calnolio.android.RESTART"
                ServiceAction.Reload -> "com.calnolio.android.RELOAD"
                ServiceAction.Stop -> "com.calnolio.android.STOP"
            }
        }
        ServiceMode.RootTun, ServiceMode.RootTproxy -> Intent(context, CalnolioRootService::class.java).apply {
            this.action = when (action) {
                ServiceAction.Start -> "com.calnolio.android.ROOT_START"
                ServiceAction.Restart -> "com.calnolio.android.ROOT_RESTART"
                ServiceAction.Reload -> "com.calnolio.android.ROOT_RELOAD"
                ServiceAction.Stop -> "com.calnolio.android.ROOT_STOP"
            }
            // Stop carries no submode, so it reaches the root service whatever submode is running.
            // If submodeFor returns null, no extra is added.
            if (action != ServiceAction.Stop) {
                val submode = CalnolioRootService.submodeFor(mode)
                if (submode != null) {
                    putExtra("submode", submode)
                }
            }
        }
    }

    suspend fun restoreIfNeeded() {
        val currentState = stateStore.value

        // Root modes only: reattach to a service that was left running.
        if (currentState.status == ServiceStatus.Stopped &&
            currentTunMode() != ServiceMode.Vpn &&
            preferences.getString("service_was_running", "false") == "true" &&
            preferences.getString("root_mihomo_pid", "").isNotEmpty() &&
            !NotificationPermissions.isMissing(context, preferences)
        ) {
            // This fires only from Stopped, and only with the stored running flag "true", a
            // non-empty stored pid and notification permission present; it runs before state
            // collection begins.
            attachToRunningService()
        }

        stateStore.collect { if (it.status == ServiceStatus.Running) ServiceStateTracker().onStarted(preferences, it.mode) }
    }

    /**
     * While stopped or in error there is no live mode, so the stored preference answers. Otherwise
     * the mode the live service was started with wins, even if the preference has changed since.
     */
    fun currentMode(): ServiceMode {
        val state = stateStore.value
        return when (state.status) {
            ServiceStatus.Stopped, ServiceStatus.Error -> currentTunMode()
            else -> state.mode
        }
    }

    /**
     * Falls back to the "vpn" storage string when nothing is stored.
     */
    fun currentTunMode(): ServiceMode =
        ServiceMode.fromStorageString(preferences.getString("tun_mode", "vpn"))

    /**
     * A config counts only if it is a regular file holding at least one byte; an empty file fails.
     */
    private fun hasConfigOnDisk(subscriptionId: String): Boolean {
        val configFile = File(context.filesDir, "mihomo/imported/$subscriptionId/config.yaml")
        return configFile.isFile && configFile.length() > 0L
    }

    /**
     * Returns null both when there is no active profile and when its config is missing. start()
     * compares the result with activeId() to tell these two cases apart.
     */
    private fun resolveActiveSubscriptionIdStrict(): String? {
        val activeSubId = subscriptionStore.activeProfileId() ?: return null
        if (!hasConfigOnDisk(activeSubId)) return null
        return activeSubId
    }

    /**
     * If neither the argument nor the store names a profile, this returns a config with a null id,
     * so a start without any profile is allowed. Only a named profile without a config file fails.
     * Example: requested null, active "a" with its file present gives ResolvedConfig("a").
     */
    fun resolveConfig(requestedSubscriptionId: String?): ResolvedConfig? {
        val subscriptionId = requestedSubscriptionId ?: subscriptionStore.activeProfileId()
        if (subscriptionId == null || hasConfigOnDisk(subscriptionId)) {
            return ResolvedConfig(subscriptionId)
        }

        // No config on disk: report an error instead of starting.
        AppLogger.logWarningMessage(
            "ProxyServiceController",
            "Refusing to start: no config on disk for $subscriptionId"
        )
        val errorMessage = context.getString(R.string.error_no_active_profile)
        ToastHelper.show(errorMessage, true)
        val errorMsg = errorMessage
        val mode = currentMode()
        // Read before the Error state overwrites it, so a running service is sent a stop in the
        // mode it was actually running.
        val wasRunning = stateStore.value.status == ServiceStatus.Running
        ServiceStateStore.set(
            ProxyServiceState(
                status = ServiceStatus.Error,
                mode = mode,
                errorMessage = errorMsg
            )
        )
        if (wasRunning) {
            context.startService(buildIntent(mode, ServiceAction.Stop))
        }
        // Clearing the flag stops restoreIfNeeded and restoreAfterProcessDeath from bringing the
        // service back without a config.
        preferences.putString("service_was_running", "false")
        return null
    }

    /**
     * Starts the currently selected profile through the configured tun service mode.
     * Returns false while a VPN consent Activity is pending.
     */
    fun start(): Boolean {
        val activeId = resolveActiveSubscriptionIdStrict()
        // An active profile whose config is missing returns false here without reporting an error.
        // With no active profile at all, the start carries on with a null id.
        if (activeId == null && subscriptionStore.activeProfileId() != null) return false
        val mode = currentTunMode()
        // VPN mode needs user consent. While consent is missing, prepare returns an Intent, which
        // is launched through the launcher if one is set, and start returns false so the caller
        // can retry after consent.
        if (mode == ServiceMode.Vpn && !isVpnPrepared()) {
            if (currentTunMode() == ServiceMode.Vpn) {
                val prepareIntent = VpnService.prepare(context)
                if (prepareIntent != null) {
                    vpnPermissionLauncher?.launch(prepareIntent)
                }
            }
            return false
        }
        // The id is resolved again here, so a profile change between the two checks is picked up.
        return startWithMode(currentTunMode(), subscriptionId = resolveActiveSubscriptionIdStrict())
    }

    /**
     * Non-VPN modes always count as prepared.
     */
    fun isVpnPrepared(): Boolean =
        currentTunMode() != ServiceMode.Vpn || VpnService.prepare(context) == null

    /**
     * With requireSameMode false, a start while the same mode is already Starting or Running still
     * sends the intent, but leaves the state unchanged.
     */
    fun startWithMode(mode: ServiceMode, subscriptionId: String?): Boolean {
        val config = resolveConfig(subscriptionId) ?: return false
        val resolvedSubscriptionId = config.subscriptionId

        val intent = buildIntent(mode, ServiceAction.Start).apply {
            if (resolvedSubscriptionId != null) {
                putExtra("subscription_id", resolvedSubscriptionId)
            }
        }

        return tryStartService(mode, intent, requireSameMode = false)
    }

    /**
     * Sends a Start with attach_only set. requireSameMode true limits it to Stopped or Error in
     * the same stored mode. With no active profile, the running flag is cleared so later restores
     * stop trying.
     */
    fun attachToRunningService(): Boolean {
        val mode = currentTunMode()
        if (mode == ServiceMode.Vpn) return false
        val subscriptionId = subscriptionStore.activeProfileId() ?: run {
            preferences.putString("service_was_running", "false")
            return false
        }
        val intent = buildIntent(mode, ServiceAction.Start)
            .putExtra("subscription_id", subscriptionId)
            .putExtra("attach_only", true)

        return tryStartService(mode, intent, requireSameMode = true)
    }

    /**
     * Synchronized serializes callers on this controller. The compareAndSet below also fails if
     * the shared state changed elsewhere after it was read.
     */
    @Synchronized
    private fun tryStartService(
        mode: ServiceMode,
        intent: Intent,
        requireSameMode: Boolean
    ): Boolean {
        val currentState = stateStore.value
        val stopped = currentState.status == ServiceStatus.Stopped ||
                currentState.status == ServiceStatus.Error

        if (requireSameMode && (!stopped || currentTunMode() != mode)) {
            return false
        }
        // Stopping always refuses. A live service in another mode also refuses, so switching modes
        // needs a stop first. Example: Running in RootTun plus a start in Vpn returns false.
        if (
            currentState.status == ServiceStatus.Stopping ||
            (!stopped && currentState.mode != mode)
        ) {
            AppLogger.logInfo(
                "ProxyServiceController",
                "Ignoring START for $mode while ${currentState.mode} is ${currentState.status}"
            )
            return false
        }

        // Null when the service is already live in the same mode; the state is then left as it is
        // and the intent is simply resent.
        val startingState = if (stopped) {
            ProxyServiceState(status = ServiceStatus.Starting, mode = mode)
        } else {
            null
        }
        if (startingState != null && !ServiceStateStore.compareAndSet(currentState, startingState)) {
            return false
        }
        // If startForegroundService throws, the state is rolled back to its previous value (only
        // if it is still Starting) and the exception is rethrown to the caller.
        return try {
            context.startForegroundService(intent)
            true
        } catch (throwable: RuntimeException) {
            if (startingState != null) {
                ServiceStateStore.compareAndSet(startingState, currentState)
            }
            throw throwable
        }
    }

    /**
     * A missing config sets Error even when nothing is running. The reload intent is sent only
     * while Running, in the live service's mode.
     */
    fun reload(subscriptionId: String?) {
        val config = resolveConfig(subscriptionId) ?: return
        val resolvedSubscriptionId = config.subscriptionId
        val intent = buildIntent(currentMode(), ServiceAction.Reload).apply {
            if (resolvedSubscriptionId != null) {
                putExtra("subscription_id", resolvedSubscriptionId)
            }
        }
        if (
            stateStore.value.status == ServiceStatus.Running
        ) {
            context.startService(intent)
        }
    }

    /**
     * Cancels any pending deferred restarts without touching the service itself.
     */
    @Synchronized
    fun cancelJobs() {
        startJob?.cancel()
        startJob = null
        profileUpdateJob?.cancel()
        profileUpdateJob = null
    }

    /**
     * A new selection replaces any pending deferred restart. Running restarts now. Starting or
     * Stopping defers the restart to the scope, where it waits for the state to settle. Stopped and
     * Error do nothing, and the next start picks up the active profile.
     */
    @Synchronized
    fun onProfileSelected(subscriptionId: String) {
        startJob?.cancel()
        startJob = null
        when (stateStore.value.status) {
            ServiceStatus.Stopped -> Unit
            ServiceStatus.Running -> {
                restart(subscriptionId)
            }
            ServiceStatus.Starting, ServiceStatus.Stopping -> {
                // PendingRestartCoroutine waits for the settled state and restarts only if it is
                // Running then.
                startJob = scope.launch {
                    PendingRestartCoroutine(this@ProxyServiceController, subscriptionId).invoke(this)
                    startJob = null
                }
            }
            ServiceStatus.Error -> Unit
        }
    }

    /**
     * Runs only when the restart-after-update preference is "true" (its default) and the updated
     * profile is the active one. The pending restart waits for the state to settle and restarts a
     * running service only. A newer update cancels the pending restart.
     */
    @Synchronized
    fun onProfileUpdated(subscriptionId: String) {
        if (preferences.getString("restart_after_profile_update", "true") != "true") return
        if (subscriptionId != subscriptionStore.activeProfileId()) return

        profileUpdateJob?.cancel()
        profileUpdateJob = scope.launch {
            PendingRestartCoroutine(this@ProxyServiceController, subscriptionId).invoke(this)
            profileUpdateJob = null
        }
    }

    /**
     * Starting, Running and Stopping get a Restart intent in the live mode. Stopped or Error fall
     * through to a fresh start in the stored mode.
     */
    @Synchronized
    fun restart(requestedSubscriptionId: String?) {
        val currentState = stateStore.value
        if (currentState.status != ServiceStatus.Stopped && currentState.status != ServiceStatus.Error) {
            val config = resolveConfig(requestedSubscriptionId) ?: return
            val subId = config.subscriptionId
            val intent = buildIntent(currentState.mode, ServiceAction.Restart).apply {
                if (subId != null) {
                    putExtra("subscription_id", subId)
                }
            }
            context.startService(intent)
            return
        }
        startWithMode(currentTunMode(), requestedSubscriptionId)
    }

    /**
     * Restarts the service after process death if it was running; for VPN mode
     * without consent the stored running flag is cleared instead.
     */
    fun restoreAfterProcessDeath(lastMode: ServiceMode): Boolean {
        val wasRunning = preferences.getString("service_was_running", "false") == "true"
        if (!wasRunning) return false

        // Without VPN consent the service cannot come back, so the flag is cleared and the state
        // is marked stopped in that mode.
        if (lastMode == ServiceMode.Vpn && VpnService.prepare(context) != null) {
            preferences.putString("service_was_running", "false")
            ServiceStateStore.markStopped(lastMode)
            return false
        }

        AppLogger.logInfo(
            "ProxyServiceController",
            "Restoring proxy service after process death (mode=$lastMode)"
        )
        // A null id makes resolveConfig fall back to the active profile.
        return startWithMode(lastMode, subscriptionId = null)
    }

    companion object {
        /**
         * Targets the live mode's service while running, otherwise the stored mode's. The state is
         * not changed here.
         */
        @JvmStatic
        fun stopService(controller: ProxyServiceController) {
            val mode = controller.currentMode()
            val stopIntent = controller.buildIntent(mode, ServiceAction.Stop)
            controller.context.startService(stopIntent)
        }

        /**
         * Exposes the strict lookup: null for no active profile or a missing config.
         */
        @JvmStatic
        fun resolveActiveSubscriptionId(controller: ProxyServiceController): String? =
            controller.resolveActiveSubscriptionIdStrict()
    }
}
