/*
 * The root service's proxy operations, each run on the service's scope and one at a time through
 * its RootCommandQueue. start brings up the core as root (runTetherStart: MihomoCoreManager, then
 * the tether rules in TUN submode), applies the TPROXY rules in TPROXY submode, starts DNS
 * interception and reports Running; with attachOnly it only
 * takes over a core a previous process left running (same boot, pid answering). stop ends the
 * core, removes the rules and the persisted root state and stops the service. restart is a stop of
 * the core followed by a fresh start; reload is a restart with the newly given subscription.
 */
package unnamed

import android.app.Service
import com.calnolio.android.R
import com.calnolio.android.service.CalnolioRootService
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

class RootProxyTasks(private val service: CalnolioRootService) {

    suspend fun start(previous: Job?, subscriptionId: String?, attachOnly: Boolean) {
        previous?.cancelAndJoin()
        service.rootCommandQueue.run {
            val prefs = PreferenceStore(service)
            if (attachOnly) attach(prefs, subscriptionId) else freshStart(prefs, subscriptionId)
        }
    }

    suspend fun stop() {
        service.rootCommandQueue.run {
            val prefs = PreferenceStore(service)
            if (!stopCore(prefs)) return@run
            prefs.putString("service_was_running", "false")
            ServiceStateTracker().onStopped(prefs)
            ProxyStatusBus.emit(ProxyStatusEvent(StatusKind.Stopped, mode = service.proxyMode.tunMode))
            finish()
        }
    }

    suspend fun restart(subscriptionId: String?) {
        service.rootCommandQueue.run {
            val prefs = PreferenceStore(service)
            if (!stopCore(prefs)) return@run
            freshStart(prefs, subscriptionId ?: prefs.getString("root_active_subscription_id", "").ifEmpty { null })
        }
    }

    suspend fun reload(subscriptionId: String?) {
        // The root core is started with a composed config file, so a new profile takes a restart.
        if (ServiceStateStore.state.value.status != ServiceStatus.Running) return
        restart(subscriptionId)
    }

    private suspend fun freshStart(prefs: PreferenceStore, subscriptionId: String?) {
        val mode = service.proxyMode
        ProxyStatusBus.emit(ProxyStatusEvent(StatusKind.Starting, mode = mode.tunMode))
        service.notifierLazy.value.showLoading()
        // A core or rules left from an earlier run would hold the device, ports and chains.
        if (!service.stopCoreAndVerify()) {
            finish()
            return
        }
        withContext(Dispatchers.IO) { TproxyRules.teardown(false, true) }

        val configFile = if (subscriptionId != null) {
            AppPaths.subscriptionConfig(service, subscriptionId)
        } else {
            File(AppPaths.baseDir(service), "config.yaml").also {
                if (!it.isFile) AppPaths.writeConfig(it, FALLBACK_CONFIG)
            }
        }
        if (!configFile.isFile || configFile.length() == 0L) {
            fail(prefs, service.getString(R.string.error_no_active_profile), null)
            return
        }
        val profile = subscriptionId?.let { id ->
            runCatching { GlobalContext.get().get<ProfileStore>().getProfile(id) }.getOrNull()
        }
        val sessionId = UUID.randomUUID().toString()
        val manager = service.coreManager
        // The core start, with the tether hijack rules of TUN submode synced after it. The core
        // reads the profile's transform from its home dir, as in VPN mode.
        val started = withContext(Dispatchers.IO) {
            GlobalContext.get().get<ProfileWriter>().writeTransform(profile)
            runTetherStart(
                service, sessionId, configFile, subscriptionId ?: "default", "", profile,
                subscriptionId.orEmpty(), mode, prefs, hwStart = true, trafficCheckRetries = 3,
            ).first
        }
        if (!started) {
            val message = manager.lastError.ifBlank { service.getString(R.string.error_start_failed) }
            fail(prefs, message, sessionId)
            return
        }
        prefs.putString("root_start_time", System.currentTimeMillis().toString())
        prefs.putString("root_active_subscription_id", subscriptionId.orEmpty())
        prefs.putString("root_boot_count", RootBootCheck.bootCount(service).toString())
        prefs.putString("root_submode_active", mode.value)
        prefs.putString("root_tether_mode_active", prefs.getString("root_tether_mode", "bypass"))

        if (!applyRulesAndInterception(prefs, mode, reapply = true)) return
        running(prefs, mode)
    }

    private suspend fun attach(prefs: PreferenceStore, subscriptionId: String?) {
        val mode = service.proxyMode
        ProxyStatusBus.emit(ProxyStatusEvent(StatusKind.Starting, mode = mode.tunMode))
        val alive = !RootBootCheck.hasRebooted(service, prefs) &&
            withContext(Dispatchers.IO) { service.coreManager.attach(prefs) }
        if (!alive) {
            AppLogger.write(LogLevel.Info, TAG, "attach: no live root core (subscription=$subscriptionId)", null)
            service.safeClearRootState(prefs)
            prefs.putString("service_was_running", "false")
            ProxyStatusBus.emit(ProxyStatusEvent(StatusKind.Stopped, mode = mode.tunMode))
            finish()
            return
        }
        if (!applyRulesAndInterception(prefs, mode, reapply = false)) return
        running(prefs, mode)
    }

    /** TPROXY rules (applied, or on attach re-applied only when missing) and DNS interception. */
    private suspend fun applyRulesAndInterception(prefs: PreferenceStore, mode: RootSubmode, reapply: Boolean): Boolean {
        val ipv6 = prefs.getString("vpn_allow_ipv6", "false") == "true"
        if (mode == RootSubmode.Tproxy) {
            val interfaces = tetherInterfaces(prefs)
            val needed = reapply || service.shouldReapplyRules(prefs) {
                TproxyRuleScript(service.applicationInfo.uid, interfaces, ipv6).invoke() as Boolean
            }
            if (needed && !service.applyTproxyRules(prefs, interfaces)) {
                service.handleRuleFailure(prefs)
                removeRules()
                return false
            }
            service.routeManager.sync(ipv6)
        }
        val intercepting = service.startProxy(prefs, service.applicationInfo.uid, mode)
        if (!intercepting) {
            if (mode == RootSubmode.Tproxy) {
                service.handleRuleFailure(prefs)
                removeRules()
                return false
            }
            // In TUN mode the core's own DNS hijack still answers; only the NAT redirect is missing.
            AppLogger.write(LogLevel.Warning, TAG, "DNS interception unavailable, continuing with TUN DNS hijack", null)
        }
        return true
    }

    private fun running(prefs: PreferenceStore, mode: RootSubmode) {
        val manager = service.coreManager
        ProxyStatusBus.emit(
            ProxyStatusEvent(
                StatusKind.Running,
                mode = mode.tunMode,
                configPath = manager.configPath,
                secret = manager.controllerSecret,
                port = manager.port,
                runningSinceMillis = prefs.getString("root_start_time", "").toLongOrNull() ?: System.currentTimeMillis(),
            ),
        )
        ServiceStateTracker().onStarted(prefs, mode.tunMode)
        prefs.putString("service_was_running", "true")
        service.notifierLazy.value.showRunning()
        AppLogger.write(LogLevel.Info, TAG, "Root proxy running (${mode.value}, port ${manager.port})", null)
    }

    /** Core down, rules gone, session files removed, persisted root state cleared. */
    private suspend fun stopCore(prefs: PreferenceStore): Boolean {
        if (!service.stopCoreAndVerify()) return false
        service.proxyManager.stopInterception()
        service.routeManager.stop()
        removeRules()
        service.coreManager.activeSessionId?.let { SessionCleaner.clear(service, it) }
        service.safeClearRootState(prefs)
        return true
    }

    /**
     * Removes the tether and TPROXY rules and the DNS NAT redirect (RootDnsCoordinator leaves its
     * iptables rules in place when it stops; left behind, they would send DNS to a port nobody
     * listens on).
     */
    private suspend fun removeRules() {
        withContext(Dispatchers.IO) { RootTetherTeardown(service).teardown() }
        val dnsScript = StringBuilder("#!/system/bin/sh\nset +e\n")
        Ip6tablesScripts.appendIpv6Teardown(dnsScript, null)
        dnsScript.append("exit 0\n")
        withContext(Dispatchers.IO) { RootShell.runRootScriptHeredoc(dnsScript.toString(), 15L) }
    }

    private suspend fun fail(prefs: PreferenceStore, message: String, sessionId: String?) {
        AppLogger.write(LogLevel.Error, TAG, message, null)
        sessionId?.let { SessionCleaner.clear(service, it) }
        service.safeClearRootState(prefs)
        prefs.putString("service_was_running", "false")
        ProxyStatusBus.emit(ProxyStatusEvent(StatusKind.Error, errorMessage = message, mode = service.proxyMode.tunMode))
        finish()
    }

    private suspend fun finish() {
        withContext(Dispatchers.Main) {
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
            service.stopSelf()
        }
    }

    /** The tethering interfaces TPROXY also hooks, unless tether hijacking is off ("bypass"). */
    private fun tetherInterfaces(prefs: PreferenceStore): List<String> {
        if (prefs.getString("root_tether_mode", "bypass") == "bypass") return emptyList()
        return prefs.getString("root_tether_ifaces", "wlan1,wlan2").split(',').map { it.trim() }.filter { it.isNotEmpty() }
    }

    companion object {
        private const val TAG = "CalnolioRootService"
        private const val FALLBACK_CONFIG =
            "mixed-port: 7890\nmode: rule\nlog-level: info\nproxies: []\nproxy-groups: []\nrules:\n  - MATCH,DIRECT\n"
    }
}
