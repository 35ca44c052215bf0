/*
 * The VPN-mode proxy service. START (extra subscription_id) builds the TUN interface and runs the
 * core through it (StartProxyCoroutine); STOP ends the core and closes the interface; RESTART and
 * RELOAD restart the core or reload its config for a subscription (ReloadProxyConfigCoroutine.kt).
 * Start, restart and reload run one at a time under operationMutex. The service reports its
 * progress to ProxyStatusBus; while the core runs, monitorCore watches the process and reports an
 * error if it dies. A null intent (a sticky restart after process death) restores the service only
 * if it was running and VPN consent is still given. Revoking the VPN stops it.
 */
package com.calnolio.android.service

import android.app.Service
import android.content.Intent
import android.net.VpnService
import android.os.ParcelFileDescriptor
import com.calnolio.android.R
import java.io.File
import java.security.SecureRandom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import unnamed.AppLogger
import unnamed.AppPaths
import unnamed.DnsSettingsUiState
import unnamed.LogLevel
import unnamed.MihomoRunner
import unnamed.PreferenceStore
import unnamed.ProfileStore
import unnamed.ProfileWriter
import unnamed.ProxyServiceController
import unnamed.ProxyStatusBus
import unnamed.ProxyStatusEvent
import unnamed.ServiceMode
import unnamed.ServiceStateStore
import unnamed.ServiceStateTracker
import unnamed.ServiceStatus
import unnamed.SettingsStore
import unnamed.StartProxyCoroutine
import unnamed.StatusKind
import unnamed.UiUtils
import unnamed.VpnSocketProtector
import unnamed.reloadProxyConfig
import unnamed.restartProxy

class CalnolioTunService : VpnService() {
    /** Every job of the service runs here; onDestroy cancels it. */
    val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Orders the code that reads or replaces vpnInterface and socketProtector. */
    val vpnLock = Any()

    @Volatile
    var vpnInterface: ParcelFileDescriptor? = null

    @Volatile
    var socketProtector: VpnSocketProtector? = null

    /** Watches the running core; replaced on each successful start. */
    @Volatile
    var monitorJob: Job? = null

    /** The start in progress (StartProxyCoroutine), if any. */
    @Volatile
    var workerJob: Job? = null

    /** Serialises start, restart and reload. */
    val operationMutex = Mutex()

    val settingsStore: Lazy<SettingsStore> = lazy { GlobalContext.get().get<SettingsStore>() }
    val profileStore: Lazy<ProfileStore> = lazy { GlobalContext.get().get<ProfileStore>() }
    val chainWriter: Lazy<ProfileWriter> = lazy { GlobalContext.get().get<ProfileWriter>() }
    val stateTracker: Lazy<ServiceStateTracker> = lazy { ServiceStateTracker() }

    private val controller: ProxyServiceController by lazy { GlobalContext.get().get<ProxyServiceController>() }
    private val runner: MihomoRunner by lazy { MihomoRunner(this) }

    fun mihomoRunner(): MihomoRunner = runner

    override fun onCreate() {
        super.onCreate()
        UiUtils.createChannels(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent == null) {
            // Recreated after process death: only a service that was running, with VPN consent
            // still given, comes back (through the controller, which sends a fresh START).
            if (!goForeground() || !controller.restoreAfterProcessDeath(ServiceMode.Vpn)) {
                stopSelf()
                return Service.START_NOT_STICKY
            }
            return Service.START_STICKY
        }
        val subscriptionId = intent.getStringExtra("subscription_id")
        when (intent.action) {
            ACTION_START -> {
                // A service started with startForegroundService must go foreground at once.
                if (!goForeground()) {
                    stopSelf()
                    return Service.START_NOT_STICKY
                }
                handleStart(subscriptionId)
            }
            ACTION_STOP -> {
                stopProxy()
                return Service.START_NOT_STICKY
            }
            ACTION_RESTART -> {
                AppLogger.write(LogLevel.Info, TAG, "Restarting proxy, subscription: $subscriptionId", null)
                ProxyStatusBus.emit(ProxyStatusEvent(StatusKind.Starting, mode = ServiceMode.Vpn))
                serviceScope.launch { restartProxy(this@CalnolioTunService, subscriptionId) }
            }
            ACTION_RELOAD -> {
                serviceScope.launch { reloadProxyConfig(this@CalnolioTunService, subscriptionId) }
            }
            else -> AppLogger.write(LogLevel.Warning, TAG, "Ignoring unknown action ${intent.action}", null)
        }
        return Service.START_STICKY
    }

    /**
     * Starts the proxy for a subscription (null: the fallback direct config). A start still in
     * progress is cancelled first, so the last request wins.
     */
    fun handleStart(subscriptionId: String?) {
        val previous = workerJob
        workerJob = serviceScope.launch {
            previous?.cancelAndJoin()
            operationMutex.withLock {
                StartProxyCoroutine(subscriptionId, this@CalnolioTunService).invoke(this)
            }
        }
    }

    /** Called by restartProxy, on the main thread, once the old core and interface are gone. */
    fun restartCore(configName: String?) {
        handleStart(configName)
    }

    /** Closes the protector socket and the TUN interface; the core must already be stopped. */
    fun releaseResources() {
        closeVpn()
    }

    fun closeVpn() {
        synchronized(vpnLock) {
            runCatching { socketProtector?.close() }
            socketProtector = null
            runCatching { vpnInterface?.close() }
            vpnInterface = null
        }
    }

    /** A failure of the protect socket; the core's own sockets may then loop through the VPN. */
    fun onProtectionFailure(error: Throwable) {
        AppLogger.write(LogLevel.Warning, TAG, "Socket protection failed", error)
    }

    /** The mixed-port a subscription's config declares, if any. */
    fun readProfileMixedPort(subscriptionId: String): Int? {
        val config = AppPaths.subscriptionConfig(this, subscriptionId)
        if (!config.isFile) return null
        return runCatching {
            config.useLines { lines ->
                lines.firstNotNullOfOrNull { MIXED_PORT.find(it)?.groupValues?.get(1)?.toIntOrNull() }
            }
        }.getOrNull()
    }

    /**
     * The user's core settings to lay over the profile (MihomoRunner.userSettingsLayer: the
     * settings screens' override.user.json, and direct mode while the Wi-Fi policy asks for it).
     */
    @Suppress("UNUSED_PARAMETER")
    fun buildMergedSettings(settings: DnsSettingsUiState, subscriptionId: String?): String =
        MihomoRunner.userSettingsLayer(this)

    /** A fresh random controller secret for each start. */
    fun createSecret(): String {
        val bytes = ByteArray(16)
        SecureRandom().nextBytes(bytes)
        return bytes.joinToString("") { "%02x".format(it) }
    }

    /**
     * Watches the core process of the current start. When it dies on its own, the error is
     * reported and the service stops; an intended stop (the runner no longer has a process) ends
     * the watch quietly. dir is the directory the running config came from.
     */
    suspend fun monitorCore(dir: File) {
        AppLogger.write(LogLevel.Info, TAG, "Monitoring core for ${dir.absolutePath}", null)
        while (currentCoroutineContext().isActive) {
            val exitCode = withContext(Dispatchers.IO) { runner.waitForExit(1000) }
            if (runner.pid() <= 0) return
            if (exitCode != null || !runner.isRunning()) {
                val message = getString(R.string.error_start_failed) + " (core exited" +
                    (if (exitCode != null && exitCode >= 0) ", code $exitCode)" else ")")
                AppLogger.write(LogLevel.Error, TAG, message, null)
                runner.stop()
                closeVpn()
                ProxyStatusBus.emit(ProxyStatusEvent(StatusKind.Error, errorMessage = message, mode = ServiceMode.Vpn))
                stopSelf()
                return
            }
            delay(1000)
        }
    }

    private fun stopProxy() {
        AppLogger.write(LogLevel.Info, TAG, "Stopping proxy (VPN)...", null)
        ProxyStatusBus.emit(ProxyStatusEvent(StatusKind.Stopping, mode = ServiceMode.Vpn))
        serviceScope.launch {
            workerJob?.cancelAndJoin()
            monitorJob?.cancelAndJoin()
            operationMutex.withLock {
                runner.stop()
                releaseResources()
            }
            stateTracker.value.onStopped(PreferenceStore(this@CalnolioTunService))
            ProxyStatusBus.emit(ProxyStatusEvent(StatusKind.Stopped, mode = ServiceMode.Vpn))
            withContext(Dispatchers.Main) {
                stopForeground(Service.STOP_FOREGROUND_REMOVE)
                stopSelf()
            }
        }
    }

    private fun goForeground(): Boolean = try {
        startForeground(
            NOTIFICATION_ID,
            UiUtils.buildStatusNotification(this, getString(R.string.app_name), getString(R.string.notification_loading)),
        )
        true
    } catch (e: Exception) {
        AppLogger.write(LogLevel.Error, TAG, "startForeground failed", e)
        ProxyStatusBus.emit(
            ProxyStatusEvent(
                StatusKind.Error,
                errorMessage = getString(R.string.error_foreground_failed, e.message ?: e.javaClass.simpleName),
                mode = ServiceMode.Vpn,
            ),
        )
        false
    }

    /** The user (or another VPN app) took the VPN away. */
    override fun onRevoke() {
        AppLogger.write(LogLevel.Warning, TAG, "VPN revoked", null)
        stopProxy()
    }

    override fun onDestroy() {
        monitorJob?.cancel()
        workerJob?.cancel()
        runner.stop()
        closeVpn()
        serviceScope.cancel()
        // A service that ends without a clean stop (a failed start, the system) reads as stopped,
        // but an error it reported stays visible.
        val status = ServiceStateStore.state.value.status
        if (status != ServiceStatus.Stopped) {
            ServiceStateStore.markStopped(ServiceMode.Vpn, keepError = true)
        }
        AppLogger.write(LogLevel.Info, TAG, "CalnolioTunService destroyed", null)
        super.onDestroy()
    }

    companion object {
        private const val TAG = "CalnolioTunService"
        private const val NOTIFICATION_ID = 1
        const val ACTION_START = "com.calnolio.android.START"
        const val ACTION_STOP = "com.calnolio.android.STOP"
        const val ACTION_RESTART = "com.calnolio.android.RESTART"
        const val ACTION_RELOAD = "com.calnolio.android.RELOAD"
        private val MIXED_PORT = Regex("^mixed-port:\\s*(\\d+)")
    }
}
