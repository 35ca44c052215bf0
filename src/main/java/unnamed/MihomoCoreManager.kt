/*
 * Runs the mihomo core as root for the root service. requestStart lays the root mode's settings
 * (TUN device or TPROXY port, the DNS listener on 1053 that the NAT REDIRECT targets) and the
 * user's core settings over the profile, starts the core through `su` with the app's gid (so the
 * OUTPUT rules can exempt its traffic) and waits until its controller answers as that pid. The
 * pid, controller secret and port are kept in the preferences (root_mihomo_*), so a later process
 * can reattach to the running core. stopAll stops it and removes its TUN device.
 */
package unnamed

import com.calnolio.android.service.CalnolioRootService
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.security.SecureRandom
import org.koin.core.context.GlobalContext

class MihomoCoreManager(private val service: CalnolioRootService) {
    @Volatile
    private var pid: Int = -1

    /**
     * The session of the core last started (its runtime directory), null before one: it stays after
     * stopAll, so that the stop can clear the session's files.
     */
    @Volatile
    var activeSessionId: String? = null
        private set

    @Volatile
    var port: Int = 0
        private set

    @Volatile
    var controllerSecret: String = ""
        private set

    @Volatile
    var configPath: String = ""
        private set

    @Volatile
    var lastError: String = ""
        private set

    /** How many cores this manager runs: 1 while its core is alive, else 0. */
    val count: Int
        get() {
            val current = pid
            return if (current > 0 && RootShell.checkRootProcess(current) != false) 1 else 0
        }

    /**
     * Starts the core of one session. configFile is the profile's config; secret is the profile's
     * age key for an encrypted config (empty otherwise); subscriptionTag is the subscription id.
     * encryptedController, when given, is the controller secret to use instead of a fresh one.
     * Blocking.
     */
    @Synchronized
    fun requestStart(
        viaRoot: Boolean,
        sessionId: String,
        profileName: String,
        profileUrl: String,
        configFile: String,
        subscriptionTag: String,
        encryptedController: String?,
        secret: String,
    ): Boolean {
        lastError = ""
        if (!viaRoot) {
            lastError = "MihomoCoreManager starts the core as root only"
            return false
        }
        val prefs = PreferenceStore(service)
        val submode = service.proxyMode
        val ipv6 = prefs.getString("vpn_allow_ipv6", "false") == "true"
        val sessionDir = SessionCleaner.sessionDir(service, sessionId)
        sessionDir.mkdirs()
        val userSettings = MihomoRunner.userSettingsLayer(service)
        val runtimeConfig = try {
            MihomoRunner.composeConfig(
                service,
                subscriptionTag.ifBlank { null },
                secret,
                listOf(userSettings, rootLayer(submode, prefs, ipv6, GlobalContext.get().get<SettingsStore>().state.value)),
                File(sessionDir, "config.yaml"),
                File(configFile),
            )
        } catch (e: Exception) {
            lastError = "Cannot prepare config: ${e.message ?: e.javaClass.simpleName}"
            AppLogger.write(LogLevel.Error, TAG, lastError, e)
            return false
        }
        val controllerPort = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { it.localPort }
        val newSecret = encryptedController ?: randomSecret()
        val binary = AppPaths.coreBinary(service)
        val args = arrayOf(
            "-d", AppPaths.baseDir(service).absolutePath,
            "-f", runtimeConfig.absolutePath,
            "-ext-ctl", "127.0.0.1:$controllerPort",
            "-secret", newSecret,
        )
        AppLogger.write(LogLevel.Info, TAG, "Starting root core for $profileName ($profileUrl), submode=${submode.value}", null)
        val newPid = RootShell.startAsRoot(
            binary.absolutePath,
            args,
            sessionDir.absolutePath,
            AppPaths.coreLog(service).absolutePath,
            service.applicationInfo.uid,
        )
        if (newPid <= 0) {
            lastError = "Cannot start the core as root"
            return false
        }
        pid = newPid
        if (!awaitReady(newPid, controllerPort, newSecret)) {
            lastError = "Core did not become ready"
            RootShell.stopRootProcesses(newPid, tunDevice(prefs))
            pid = -1
            return false
        }
        activeSessionId = sessionId
        port = controllerPort
        controllerSecret = newSecret
        configPath = runtimeConfig.absolutePath
        prefs.putString("root_mihomo_pid", newPid.toString())
        prefs.putString("root_mihomo_secret", newSecret)
        prefs.putString("root_mihomo_port", controllerPort.toString())
        prefs.putString("root_mihomo_config", runtimeConfig.absolutePath)
        prefs.putString("root_session_id", sessionId)
        return true
    }

    /**
     * Takes over a core a previous process started (pid, secret and port from the preferences);
     * true when it answers as that pid.
     */
    @Synchronized
    fun attach(prefs: PreferenceStore): Boolean {
        val storedPid = prefs.getString("root_mihomo_pid", "").toIntOrNull() ?: return false
        val storedPort = prefs.getString("root_mihomo_port", "").toIntOrNull() ?: return false
        val storedSecret = prefs.getString("root_mihomo_secret", "")
        if (RootShell.checkRootProcess(storedPid) != true) return false
        if (RuntimeProbe.probeRuntime(storedPid, 2000, storedSecret, "127.0.0.1:$storedPort") != RuntimeStatus.Ready) return false
        pid = storedPid
        port = storedPort
        controllerSecret = storedSecret
        configPath = prefs.getString("root_mihomo_config", "")
        activeSessionId = prefs.getString("root_session_id", "").ifEmpty { null }
        return true
    }

    /**
     * Starts the root proxy again with the subscription that was last active (RootTetherTeardown's
     * start step): the service's fresh-start task, which brings the core up through requestStart.
     */
    suspend fun start() {
        val subscriptionId = PreferenceStore(service).getString("root_active_subscription_id", "").ifEmpty { null }
        RootProxyTasks(service).start(null, subscriptionId, false)
    }

    /** Stops the core (and removes its TUN device); true when nothing of it runs any more. */
    @Synchronized
    fun stopAll(): Boolean {
        val current = pid
        val stopped = RootShell.stopRootProcesses(if (current > 0) current else null, tunDevice(PreferenceStore(service)))
        if (stopped) {
            pid = -1
            port = 0
        }
        return stopped
    }

    private fun awaitReady(pid: Int, port: Int, secret: String): Boolean {
        val deadline = System.currentTimeMillis() + 20_000L
        while (System.currentTimeMillis() < deadline) {
            when (RuntimeProbe.probeRuntime(pid, 1000, secret, "127.0.0.1:$port")) {
                RuntimeStatus.Ready -> return true
                RuntimeStatus.Foreign -> return false
                else -> {
                    if (RootShell.checkRootProcess(pid) == false) return false
                    Thread.sleep(150)
                }
            }
        }
        return false
    }

    private fun rootLayer(submode: RootSubmode, prefs: PreferenceStore, ipv6: Boolean, settings: DnsSettingsUiState): String {
        val lines = StringBuilder()
        // The network page's IPv6 is what the core runs; the VPN page's decides while it is not modified.
        lines.append("ipv6: ").append(settings.ipv6 ?: ipv6).append('\n')
        if (submode == RootSubmode.Tproxy) {
            lines.append("tproxy-port: ").append(TproxyRules.TPROXY_PORT).append('\n')
            lines.append("tun: {enable: false}\n")
        } else {
            val device = tunDevice(prefs).replace("\"", "")
            lines.append("tun: {enable: true, stack: mixed, device: \"").append(device)
                .append("\", auto-route: true, auto-detect-interface: true, dns-hijack: [\"any:53\"]}\n")
        }
        // The NAT REDIRECT of port 53 (RootDnsCoordinator) sends DNS here; over the user's DNS settings.
        lines.append("dns: ").append(TunConfigWriter.dns(settings, "0.0.0.0:1053", ipv6)).append('\n')
        return lines.toString()
    }

    private fun tunDevice(prefs: PreferenceStore): String = prefs.getString("root_tun_device", "Calnolio")

    private fun randomSecret(): String {
        val bytes = ByteArray(16)
        SecureRandom().nextBytes(bytes)
        return bytes.joinToString("") { "%02x".format(it) }
    }

    companion object {
        private const val TAG = "MihomoCoreManager"
    }
}
