/*
 * Starts the proxy in VPN mode for a service. It first makes sure a config exists, writing a
 * minimal direct-only one when no subscription is given, and stops any earlier in-process or
 * root-run core. It then builds and establishes an Android VPN interface from stored preferences,
 * makes the TUN descriptor inheritable, writes a TUN config and starts the core on the IO
 * dispatcher with the descriptor and the protector socket path. Every failure emits an Error
 * status, closes the VPN where one may exist, stops the service and returns. On success it emits
 * Running, records the running state and replaces the monitor job.
 */
package unnamed

import android.content.Context
import android.net.ProxyInfo
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.system.Os
import android.system.OsConstants
import com.calnolio.android.R
import com.calnolio.android.service.CalnolioTunService
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock

/**
 * Holds the subscription id, where null means no profile, and the owning service; each invoke runs
 * one full start sequence against that service's shared state.
 */
class StartProxyCoroutine(
    private val subscriptionId: String?,
    private val service: CalnolioTunService,
) {

    /**
     * The passed scope is checked with ensureActive inside both locked sections and after the core
     * starts, so a cancelled start stops before establishing the interface or reporting Running.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Monotonic clock, used only to report the startup duration at the end.
        val startTime = SystemClock.elapsedRealtime()
        AppLogger.write(LogLevel.Info, "CalnolioTunService", "Starting proxy, subscription: $subscriptionId", null)

        // With no subscription the core still needs a config, so a fallback is written in which
        // the single MATCH rule sends all traffic DIRECT.
        if (subscriptionId == null) {
            val mihomoDir = File(service.filesDir, "mihomo")
            if (!mihomoDir.exists()) {
                mihomoDir.mkdirs()
            }
            val configFile = File(mihomoDir, "config.yaml")
            AppPaths.writeConfig(
                configFile,
                "mixed-port: 7890\n" +
                    "mode: rule\n" +
                    "log-level: info\n" +
                    "proxies: []\n" +
                    "proxy-groups: []\n" +
                    "rules:\n" +
                    "  - MATCH,DIRECT\n",
            )
        } else if (!AppPaths.hasValidConfig(service, subscriptionId)) {
            // A non-null id without a valid config aborts before any VPN or core state exists, so
            // nothing has to be closed here.
            AppLogger.write(LogLevel.Error, "CalnolioTunService", "No valid subscription config (id=$subscriptionId), aborting start", null)
            ProxyStatusBus.emit(
                ProxyStatusEvent(
                    StatusKind.Error,
                    errorMessage = service.getString(R.string.error_no_active_profile),
                    mode = ServiceMode.Vpn,
                ),
            )
            service.stopSelf()
            return
        }

        ProxyStatusBus.emit(ProxyStatusEvent(StatusKind.Starting, mode = ServiceMode.Vpn))
        // An in-process core still running would keep its port and tunnel, so it is stopped before
        // anything new is set up.
        if (service.mihomoRunner().isRunning()) {
            service.mihomoRunner().stop()
        }

        val sharedPreferences = PreferenceStore(service)
        val rootMihomoPid = sharedPreferences.getString("root_mihomo_pid", "")
        val hasRoot = sharedPreferences.getString("has_root", "false") == "true"
        // Root cleanup runs if a pid was recorded or root is available at all. A failed stop
        // aborts the start, since a root core may still hold the TUN device.
        if (rootMihomoPid.isNotEmpty() || hasRoot) {
            val tunDeviceName = sharedPreferences.getString("root_tun_device", "Calnolio")
            val stopped = RootShell.stopRootProcesses(null, tunDeviceName)
            if (!stopped) {
                ProxyStatusBus.emit(
                    ProxyStatusEvent(
                        StatusKind.Error,
                        errorMessage = service.getString(R.string.error_root_stop_failed),
                        mode = ServiceMode.Vpn,
                    ),
                )
                service.stopSelf()
                return
            }

            val runtimeDir = File(AppPaths.baseDir(service), "runtime")
            // Plain deletion is tried first; if it fails, for example on root-owned files, the
            // directory is removed through the root shell.
            if (runtimeDir.exists() && !runtimeDir.deleteRecursively()) {
                RootShell.removeRootPath(runtimeDir.absolutePath)
            }
            // With the pid cleared, later starts enter the block above only when has_root is true.
            sharedPreferences.putString("root_mihomo_pid", "")
            sharedPreferences.putString("root_mihomo_secret", "")
            sharedPreferences.putString("root_active_subscription_id", "")
        }

        val settings = (service.settingsStore.value as SettingsStore).state.value
        // Flags are stored as the strings "true"/"false" and a missing key takes the default given
        // here, so bypass, DNS hijacking, bypass permission and system proxy default on while IPv6
        // defaults off.
        val bypassPrivateNetwork = sharedPreferences.getString("vpn_bypass_private_network", "true") == "true"
        val allowIpv6 = sharedPreferences.getString("vpn_allow_ipv6", "false") == "true"
        val dnsHijacking = sharedPreferences.getString("vpn_dns_hijacking", "true") == "true"
        val allowBypass = sharedPreferences.getString("vpn_allow_bypass", "true") == "true"
        val systemProxy = sharedPreferences.getString("vpn_system_proxy", "true") == "true"
        val appProxyModeValue = sharedPreferences.getString("app_proxy_mode", "")
        val appProxyMode = AppProxyMode.parse(appProxyModeValue)
        val appProxyList = sharedPreferences.getStringSet("app_proxy_packages")

        // Port precedence is the explicit setting, then the profile's mixed port, then 7890.
        // Example: setting null and profile port 7891 gives 7891; both null gives 7890.
        val profilePort = subscriptionId?.let { service.readProfileMixedPort(it) }
        val mixedPort = settings.mixedPort ?: profilePort ?: 7890
        // A non-positive port such as 0 becomes null, which later suppresses the HTTP proxy hint.
        val baseMixedPort = mixedPort.takeIf { it > 0 }

        AppLogger.write(
            LogLevel.Info,
            "CalnolioTunService",
            "VPN options: ipv6=$allowIpv6, bypassPrivate=$bypassPrivateNetwork, dnsHijacking=$dnsHijacking, " +
                "allowBypass=$allowBypass, systemProxy=$systemProxy, mixedPort=$baseMixedPort, " +
                "appProxy=$appProxyMode(${appProxyList.size})",
            null,
        )

        val establishedVpn: Pair<ParcelFileDescriptor, String>? = try {
            val builder = service.Builder()
            // The interface takes the first address of a /30; the next address in that block is
            // the DNS target and host route added below.
            builder.addAddress("198.18.0.1", 30)
            val mtu = 9000
            builder.setMtu(mtu)
            builder.setSession("Calnolio")
            builder.setBlocking(false)

            // Bypass replaces the default route with the routes from the resource array, plus a
            // host route so DNS sent to the peer address still enters the tunnel. Each entry must
            // be "address/prefix"; a missing slash or a non-numeric prefix throws and is handled
            // as an establish failure.
            if (bypassPrivateNetwork) {
                service.resources.getStringArray(R.array.bypass_private_route).forEach { route ->
                    val (address, prefix) = route.split("/")
                    builder.addRoute(address, prefix.toInt())
                }
                builder.addRoute("198.18.0.2", 32)
            } else {
                builder.addRoute("0.0.0.0", 0)
            }

            // IPv6 mirrors the IPv4 setup with a /126 block, its own route list and its own peer
            // host route.
            if (allowIpv6) {
                builder.addAddress("fdfe:dcba:9876::1", 126)

                if (bypassPrivateNetwork) {
                    service.resources.getStringArray(R.array.bypass_private_route6).forEach { route ->
                        val (address, prefix) = route.split("/")
                        builder.addRoute(address, prefix.toInt())
                    }
                    builder.addRoute("fdfe:dcba:9876::2", 128)
                } else {
                    builder.addRoute("::", 0)
                }
            }

            // DNS is pointed at the peer addresses inside the tunnel so queries reach the core.
            if (dnsHijacking) {
                builder.addDnsServer("198.18.0.2")
                if (allowIpv6) {
                    builder.addDnsServer("fdfe:dcba:9876::2")
                }
            }

            if (allowBypass) {
                builder.allowBypass()
            }

            when (appProxyMode) {
                AppProxyMode.AllowAll -> Unit
                // Packages that cannot be added, such as uninstalled ones, are skipped. The own
                // package is allowed only when at least one other package was accepted. If none
                // was, no app is allowed and VpnService applies the tunnel to all apps.
                AppProxyMode.AllowSelected -> {
                    var hasNonSelf = false
                    appProxyList.forEach { pkg ->
                        if (pkg != service.packageName) {
                            if (runCatching { builder.addAllowedApplication(pkg) }.isSuccess) {
                                hasNonSelf = true
                            }
                        }
                    }
                    if (hasNonSelf) {
                        builder.addAllowedApplication(service.packageName)
                    }
                }
                // The own package is never excluded; a failure for one package is ignored so the
                // rest still apply.
                AppProxyMode.DenySelected -> appProxyList.filter { pkg -> pkg != service.packageName }.forEach {
                    runCatching { builder.addDisallowedApplication(it) }
                }
            }
            builder.setMetered(false)
            // The HTTP proxy hint is set only with the system proxy on and a positive port. The
            // exclusion list covers loopback, local names and the private IPv4 ranges, with each
            // second octet of the 172 range listed separately because the wildcards match per
            // prefix.
            if (systemProxy && baseMixedPort != null) {
                builder.setHttpProxy(
                    ProxyInfo.buildDirectProxy(
                        "127.0.0.1",
                        baseMixedPort,
                        listOf(
                            "localhost",
                            "*.local",
                            "127.*",
                            "10.*",
                            "172.16.*",
                            "172.17.*",
                            "172.18.*",
                            "172.19.*",
                            "172.20.*",
                            "172.21.*",
                            "172.22.*",
                            "172.23.*",
                            "172.24.*",
                            "172.25.*",
                            "172.26.*",
                            "172.27.*",
                            "172.28.*",
                            "172.29.*",
                            "172.30.*",
                            "172.31.*",
                            "192.168.*",
                        ),
                    ),
                )
            }

            // vpnLock orders this against other code that reads or replaces vpnInterface and
            // socketProtector. The protector is created before establish because its file path
            // becomes the socket path passed to the core.
            synchronized(service.vpnLock) {
                coroutineScope.ensureActive()
                val protector = VpnSocketProtector.create(service, service.serviceScope, service::onProtectionFailure).also {
                    service.socketProtector = it
                }

                // establish returns null when the VPN is not prepared or permission was revoked;
                // that leaves establishedVpn null for the check below.
                val descriptor = builder.establish()
                if (descriptor != null) {
                    service.vpnInterface = descriptor
                    Pair(descriptor, protector.file.absolutePath)
                } else {
                    null
                }
            }
        } catch (caught: CancellationException) {
            // Cancellation is rethrown so it propagates instead of being reported as a VPN
            // failure.
            throw caught
        } catch (e: Exception) {
            // Any exception may come after a partial setup, for example a protector already
            // assigned, so the VPN is closed before reporting.
            service.closeVpn()
            AppLogger.write(LogLevel.Error, "CalnolioTunService", "Failed to establish VPN", e)
            ProxyStatusBus.emit(ProxyStatusEvent(StatusKind.Error, errorMessage = service.getString(R.string.error_vpn_failed, e.message ?: "")))
            service.stopSelf()
            return
        }

        val vpnResult = establishedVpn

        if (vpnResult == null) {
            // The null result is handled separately so the user sees the permission-denied message
            // rather than a generic failure.
            service.closeVpn()
            AppLogger.write(LogLevel.Error, "CalnolioTunService", "VPN establish returned null (permission denied?)", null)
            ProxyStatusBus.emit(ProxyStatusEvent(StatusKind.Error, errorMessage = service.getString(R.string.error_vpn_denied)))
            service.stopSelf()
            return
        }

        val (vpnFd, socketPath) = vpnResult

        // Clear FD_CLOEXEC so the TUN descriptor stays inheritable by child processes.
        val tunFd = try {
            synchronized(service.vpnLock) {
                coroutineScope.coroutineContext.ensureActive()
                // Reading then masking keeps the other descriptor flags; if the flags are only
                // FD_CLOEXEC, the new value is 0.
                val currentFdFlags = Os.fcntlInt(vpnFd.fileDescriptor, OsConstants.F_GETFD, 0)
                Os.fcntlInt(
                    vpnFd.fileDescriptor,
                    OsConstants.F_SETFD,
                    currentFdFlags and OsConstants.FD_CLOEXEC.inv(),
                )
                // The raw integer descriptor is what the TUN config records for the core.
                vpnFd.fd
            }
        } catch (caught: CancellationException) {
            throw caught
        } catch (e: Exception) {
            AppLogger.write(LogLevel.Error, "CalnolioTunService", "Failed to make TUN descriptor inheritable", e)
            service.closeVpn()
            ProxyStatusBus.emit(
                ProxyStatusEvent(
                    StatusKind.Error,
                    errorMessage = service.getString(R.string.error_fd_setup_failed, e.message ?: e.javaClass.simpleName),
                    mode = ServiceMode.Vpn,
                ),
            )
            service.stopSelf()
            return
        }

        AppLogger.write(LogLevel.Info, "CalnolioTunService", "VPN established, fd=$tunFd", null)

        val mergedSettings = service.buildMergedSettings(settings, subscriptionId)

        // The same token is the core's secret and is published with the Running event, so clients
        // can authenticate to the core.
        val settingsToken = service.createSecret()

        // The returned file's absolute path becomes the core's configPath.
        val vpnOptions = TunConfigWriter.write(
            context = service,
            settings = settings,
            tunFd = tunFd,
            mode = ServiceMode.Vpn,
            profileMixedPort = profilePort,
            allowIpv6 = allowIpv6,
        )

        val profile = subscriptionId?.let { (service.profileStore.value as ProfileStore).getProfile(it) }
        val runner = service.mihomoRunner()
        val processingChain = (service.chainWriter.value as ProfileWriter).writeTransform(profile)
        // A missing profile or key yields an empty string.
        val ageSecretKey = profile?.ageSecretKey.orEmpty()
        // runner.start blocks, so it runs on the IO dispatcher; the following check keeps a start
        // cancelled meanwhile from publishing Running.
        val started = withContext(Dispatchers.IO) {
            runner.start(
                rootMode = false,
                subscriptionId = subscriptionId,
                mergedSettings = mergedSettings,
                secret = settingsToken,
                configPath = vpnOptions.absolutePath,
                processingChain = processingChain,
                socketPath = socketPath,
                ageSecretKey = ageSecretKey,
            )
        }
        coroutineScope.ensureActive()

        if (!started) {
            // The runner's own error is preferred; a blank one falls back to the generic
            // start-failure text.
            var startFailureMessage = service.mihomoRunner().lastError
            if (startFailureMessage.isBlank()) {
                startFailureMessage = service.getString(R.string.error_start_failed)
            }
            AppLogger.write(LogLevel.Error, "CalnolioTunService", "Failed to start mihomo: $startFailureMessage", null)
            ProxyStatusBus.emit(ProxyStatusEvent(StatusKind.Error, errorMessage = startFailureMessage))
            // The tunnel is closed only after the error is emitted, then the service stops.
            service.closeVpn()
            service.stopSelf()
            return
        }

        ProxyStatusBus.emit(
            ProxyStatusEvent(
                statusKind = StatusKind.Running,
                configPath = service.mihomoRunner().configPath,
                secret = settingsToken,
                mode = ServiceMode.Vpn,
                runningSinceMillis = Clock.System.now().toEpochMilliseconds(),
                port = service.mihomoRunner().port,
            ),
        )
        (service.stateTracker.value as ServiceStateTracker).onStarted(sharedPreferences, ServiceMode.Vpn)
        // This flag is written directly to "calnolio_prefs", not through PreferenceStore.
        service.getSharedPreferences("calnolio_prefs", Context.MODE_PRIVATE).edit().run {
            putString("service_was_running", "true")
        }.apply()

        val elapsedTime = SystemClock.elapsedRealtime() - startTime
        AppLogger.write(
            LogLevel.Info,
            "CalnolioTunService",
            "Proxy running, fd=$tunFd startup=${elapsedTime}ms",
            null,
        )

        // The monitor watches the subscription directory, or the fallback mihomo directory, which
        // is created if missing.
        val connectionsDir = subscriptionId?.let { AppPaths.subscriptionDir(service, it) }
            ?: File(service.filesDir, "mihomo").also {
                if (!it.exists()) {
                    it.mkdirs()
                }
            }
        // The previous monitor is cancelled before replacement so only one job monitors the core.
        service.monitorJob?.cancel()
        service.monitorJob = service.serviceScope.launch {
            service.monitorCore(connectionsDir)
        }
    }
}
