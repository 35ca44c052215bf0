/*
 * Runs the root-mode proxy as a foreground service and turns ROOT_START, ROOT_STOP, ROOT_RESTART
 * and ROOT_RELOAD intents into task coroutines on one service-wide IO scope. Start, stop and
 * restart each keep a Job handle, so an overlapping request is ignored, cancelled or superseded
 * rather than run twice. The submode comes from the intent or from the persisted
 * "root_submode_active" value, and is kept in proxyMode, which tags every emitted event. Internal
 * helpers stop the core and verify it stopped, clear persisted root state, decide whether attach
 * must re-apply rules, build and run the TPROXY iptables script, and unwind after a rule failure.
 */
package com.calnolio.android.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.calnolio.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import unnamed.AppLogger
import unnamed.AppProxyMode
import unnamed.Ip6tablesScripts
import unnamed.IptablesBatch
import unnamed.LocalRouteSyncTask
import unnamed.LogLevel
import unnamed.MihomoCoreManager
import unnamed.NotificationHelper
import unnamed.PackageUidSource
import unnamed.PreferenceStore
import unnamed.ProxyServiceController
import unnamed.ProxyStatusBus
import unnamed.ProxyStatusEvent
import unnamed.RootCommandQueue
import unnamed.RootDnsCoordinator
import unnamed.RootProxyTasks
import unnamed.RootShell
import unnamed.RootSubmode
import unnamed.RouteManager
import unnamed.ServiceMode
import unnamed.ServiceStateStore
import unnamed.SessionCleaner
import unnamed.StatusKind
import unnamed.TproxyRoutingRules
import unnamed.TproxyRules
import unnamed.UiUtils

/**
 * ROOT 模式下的代理服务 (TUN / TPROXY 两种子模式)
 */
class CalnolioRootService : Service() {
    /** Service 生命周期级别 协程作用域, onDestroy 时取消所有协程 */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Created on first access; onDestroy touches proxyManager and routeManager, so they are built
     * there even if no start ever ran.
     */
    internal val coreManager: MihomoCoreManager by lazy { MihomoCoreManager(this) }
    internal val proxyManager: RootDnsCoordinator by lazy { RootDnsCoordinator(this, scope) }
    internal val routeManager: RouteManager by lazy { RouteManager() }

    /**
     * Synchronized lazy initialisation gives concurrent coroutines on the IO dispatcher a single
     * shared instance; accessLazy decides whether a null-intent restart may resume.
     */
    internal val accessLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GlobalContext.get().get<ProxyServiceController>() }
    internal val notifierLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NotificationHelper(this) }

    /**
     * Built eagerly with the service, unlike the lazy managers above.
     */
    internal val rootCommandQueue = RootCommandQueue()

    /** Attach 协程句柄 */
    internal var attachJob: Job? = null

    /** Restart 句柄 */
    private var restartJob: Job? = null

    /** Stop 句柄 */
    private var stopJob: Job? = null

    /** 在飞 Start 句柄, [handleStart] 入口据此判断是重复 Start(忽略) 还是 fresh Start(取消旧任务后重排) */
    @Volatile private var startJob: Job? = null

    /** 当前在飞 Start 是否为 attach-only 变体 */
    @Volatile private var attachOnly = false

    /** 当前代理子模式 */
    @Volatile internal var proxyMode = RootSubmode.Tun

    /**
     * Binding always returns null, so callers control the service only through start intents.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()

        // A failed read becomes an empty string, which RootSubmode.parse turns into the default
        // submode; proxyMode must be set before the error event below, which reads its tunMode.
        val prefs = getSharedPreferences("calnolio_prefs", MODE_PRIVATE)
        val stored = runCatching { prefs.getString("root_submode_active", "") }.getOrNull() ?: ""
        proxyMode = RootSubmode.parse(stored)

        UiUtils.createChannels(this)

        try {
            val notification = UiUtils.buildStatusNotification(
                this,
                getString(R.string.app_name),
                getString(R.string.notification_loading),
            )
            // The service must be in the foreground before any proxy work; the loading
            // notification is replaced later by other code paths.
            startForeground(1, notification)
        } catch (e: Exception) {
            AppLogger.write(LogLevel.Error, "CalnolioRootService", "startForeground failed", e)
            ProxyStatusBus.emit(
                ProxyStatusEvent(
                    StatusKind.Error,
                    errorMessage = getString(R.string.error_foreground_failed, e.message ?: e.javaClass.simpleName),
                    mode = proxyMode.tunMode,
                )
            )
            // If going foreground fails, an error event carries the exception message (or its
            // class name when the message is null), and the service stops itself.
            stopSelf()
        }
    }

    override fun onDestroy() {
        // Teardown order: interception and its own scope first, then the attach job and route
        // sync, then the tun config is published, and only then is the service scope cancelled,
        // which also cancels any in-flight start, stop or restart job.
        val manager = proxyManager
        manager.stop()
        manager.scope.cancel()
        attachJob?.cancel()
        routeManager.stop()

        ServiceStateStore.markStopped(proxyMode.tunMode, keepError = true)
        scope.cancel()

        AppLogger.write(LogLevel.Info, "CalnolioRootService", "CalnolioRootService destroyed", null)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // 进程被杀后系统以空 intent 重启: 仅在可恢复时继续运行
        if (intent == null) {
            // A null intent means the system recreated the service after process death; proxyMode
            // here is the submode restored in onCreate, and the service survives only if the
            // controller reports a resumable state.
            if (!accessLazy.restoreAfterProcessDeath(proxyMode.tunMode)) {
                stopSelf()
                return START_NOT_STICKY
            }
            return START_STICKY
        }

        // Stop cancels a pending restart first. If a stop is already running, it returns without
        // launching a second one; otherwise it cancels any start and stops interception and route
        // sync synchronously before the stop task runs.
        if (intent.action == "com.calnolio.android.ROOT_STOP") {
            restartJob?.cancel()
            if (stopJob?.isActive == true) return START_NOT_STICKY

            startJob?.cancel()
            proxyManager.stop()

            AppLogger.write(LogLevel.Info, "CalnolioRootService", "Stopping proxy (ROOT)...", null)
            ProxyStatusBus.emit(ProxyStatusEvent(StatusKind.Stopping, mode = proxyMode.tunMode))

            routeManager.stop()

            stopJob = scope.launch {
                RootProxyTasks(this@CalnolioRootService).stop()
            }

            // START_NOT_STICKY keeps the system from recreating the service after an explicit
            // stop.
            return START_NOT_STICKY
        }

        // 未携带 submode 时沿用上次持久化的子模式
        val mode = RootSubmode.parse(intent.getStringExtra("submode"))
        // An explicit submode extra always wins. Without one, the stored submode is used, and an
        // empty stored value falls back to the default that parse produced for the missing extra,
        // round-tripped through its value.
        val effectiveMode = if (intent.hasExtra("submode")) {
            mode
        } else {
            val stored = runCatching {
                getSharedPreferences("calnolio_prefs", MODE_PRIVATE).getString("root_submode_active", "")
            }.getOrNull() ?: ""
            RootSubmode.parse(stored.ifEmpty { mode.value })
        }
        // proxyMode is updated before dispatch, even for actions that match no branch below.
        proxyMode = effectiveMode

        when (intent.action) {
            "com.calnolio.android.ROOT_RESTART" -> {
                val subscriptionId = intent.getStringExtra("subscription_id")
                // While a stop is active, restart is dropped entirely, so a stop can never be
                // undone by a racing restart.
                if (stopJob?.isActive != true) {
                    restartJob?.cancel()
                    startJob?.cancel()
                    proxyManager.stop()

                    AppLogger.write(LogLevel.Info, "CalnolioRootService", "Restarting proxy (ROOT)...", null)
                    ProxyStatusBus.emit(ProxyStatusEvent(StatusKind.Stopping, mode = proxyMode.tunMode))
                    routeManager.stop()

                    // Only the restart handle is replaced; the start handle is left cancelled, so
                    // a later START is treated as fresh.
                    restartJob = scope.launch {
                        RootProxyTasks(this@CalnolioRootService).restart(subscriptionId)
                    }
                }
            }

            "com.calnolio.android.ROOT_RELOAD" -> {
                val subscriptionId = intent.getStringExtra("subscription_id")
                // Reload keeps no handle, so repeated reloads can run at the same time and end
                // only when the service scope is cancelled.
                scope.launch {
                    RootProxyTasks(this@CalnolioRootService).reload(subscriptionId)
                }
            }

            "com.calnolio.android.ROOT_START" -> {
                handleStart(
                    intent.getStringExtra("subscription_id"),
                    intent.getBooleanExtra("attach_only", false),
                )
            }
        }

        // Every non-stop action, including unknown ones, asks the system to keep the service
        // sticky.
        return START_STICKY
    }

    /**
     * 停止内核并确认结果; 内核管理器未持有进程但记录了 PID 时按 PID 直接停止
     */
    internal fun stopCoreAndVerify(): Boolean {
        val prefs = getSharedPreferences("calnolio_prefs", MODE_PRIVATE)
        val rawPid = runCatching { prefs.getString("root_mihomo_pid", "") }.getOrNull()
        // An empty, missing or non-numeric stored PID becomes null.
        val pid = (rawPid ?: "").toIntOrNull()

        // The PID path is used only when the core manager tracks no process and the stored PID is
        // positive. Example: count 0 and stored "1234" kills PID 1234 along with the stored tun
        // device (default "Calnolio"); count 0 and stored "" falls through to stopAll.
        val stopped = if (coreManager.count <= 0 && pid != null && pid > 0) {
            val ifaceName = runCatching { prefs.getString("root_tun_device", "Calnolio") }.getOrNull()
                ?: "Calnolio"
            RootShell.stopRootProcesses(pid, ifaceName)
        } else {
            coreManager.stopAll()
        }

        // On failure an error event is emitted and false returned; handleRuleFailure then stops
        // early and leaves persisted state untouched.
        if (stopped) return true
        ProxyStatusBus.emit(
            ProxyStatusEvent(
                StatusKind.Error,
                errorMessage = getString(R.string.error_root_stop_failed),
                mode = proxyMode.tunMode,
            )
        )
        return false
    }

    /**
     * 清空 ROOT 运行时状态 (不含 service_was_running)
     */
    internal fun safeClearRootState(prefs: PreferenceStore) {
        // Keys are overwritten with empty strings rather than removed; the readers here treat
        // empty as absent, for example the PID parses to null and the submode falls back.
        prefs.putString("root_mihomo_pid", "")
        prefs.putString("root_mihomo_secret", "")
        prefs.putString("root_start_time", "")
        prefs.putString("root_active_subscription_id", "")
        prefs.putString("root_boot_count", "")
        prefs.putString("root_tether_mode_active", "")
        prefs.putString("root_submode_active", "")
        prefs.putString("root_mihomo_port", "")
        prefs.putString("root_mihomo_config", "")
        prefs.putString("root_session_id", "")
    }

    /**
     * attach 时是否需要重新下发规则: 强制开关优先, 否则由 [probe] 探测现有规则决定
     */
    internal fun shouldReapplyRules(prefs: PreferenceStore, probe: () -> Boolean): Boolean {
        // Only the exact string "true" forces a re-apply, and in that case the probe is never
        // invoked.
        if (prefs.getString("root_attach_force_reapply", "false") == "true") {
            AppLogger.write(LogLevel.Info, "CalnolioRootService", "attach: force re-apply (ROOT_ATTACH_FORCE_REAPPLY=true)", null)
            return true
        }
        val probeMatched = probe()
        if (probeMatched) {
            AppLogger.write(LogLevel.Info, "CalnolioRootService", "attach: probe found existing rules, skip re-apply", null)
        } else {
            AppLogger.write(LogLevel.Info, "CalnolioRootService", "attach: probe found rules missing, will re-apply", null)
        }
        // The probe reports whether rules already exist, so the result is its inverse: rules found
        // gives false, meaning no re-apply.
        return !probeMatched
    }

    /**
     * 生成 TPROXY 的 iptables 脚本并以 root 执行
     *
     * @return 脚本退出码是否为 0
     */
    internal suspend fun applyTproxyRules(
        prefs: PreferenceStore,
        interfaces: List<String>,
    ): Boolean {
        // The app's own uid is exempted in OUTPUT by both gid and uid owner match, so traffic from
        // the core process is not marked again.
        val coreUid = applicationInfo.uid
        val mode = AppProxyMode.parse(prefs.getString("app_proxy_mode", ""))
        val packages: Set<Int> = resolveProxyPackageUids(prefs)
        val ipv6 = prefs.getString("vpn_allow_ipv6", "false") == "true"

        AppLogger.write(
            LogLevel.Info,
            "RootTproxyApplier",
            "apply: appUid=$coreUid mode=$mode selected=${packages.size} ifaces=$interfaces ipv6=$ipv6",
            null,
        )

        val families = if (ipv6) TproxyRules.IPV6_FAMILIES else TproxyRules.IPV4_FAMILIES

        val builder = StringBuilder()
        // set +e lets the cleanup run even when chains or rules are already absent; from the set
        // -e that follows, any failing command aborts the script with a non-zero code.
        builder.append("#!/system/bin/sh\nset +e\n")
        builder.append(TproxyRules.cleanupScript(false, false))
        // Packets carrying the fwmark are looked up in table 2024, whose local default route on lo
        // hands them to the local TPROXY listener; the MARK rules below must use the same value
        // and mask.
        builder.append("set -e\n\n# === 1. ip rule + route ===\nip rule  add fwmark 16777216/16777216 lookup 2024 priority 7999 2>/dev/null\nip  route add local default dev lo table 2024 2>/dev/null\n")
        if (ipv6) {
            builder.append("ip -6 rule add fwmark 16777216/16777216 lookup 2024 priority 7999 2>/dev/null\nip -6 route add local default dev lo table 2024 2>/dev/null\n")
        }

        builder.append("\n# === 2. 自建 chain ===\n")
        for (family in families) {
            builder.appendLine("$family -t mangle -N calnolio_tproxy_pre")
            builder.appendLine("$family -t mangle -N calnolio_tproxy_out")
            builder.appendLine("$family -t mangle -N calnolio_tproxy_divert")
        }

        // Packets that already belong to a local socket are marked and accepted at once, so
        // established flows skip the per-packet TPROXY rules.
        builder.append("\n# === 3. DIVERT chain: ESTABLISHED 流快速通道 (MARK + ACCEPT) ===\n")
        for (family in families) {
            builder.appendLine("$family -t mangle -A calnolio_tproxy_divert -j MARK --set-xmark 16777216/16777216 ${TproxyRules.comment("divert-mark")}")
            builder.appendLine("$family -t mangle -A calnolio_tproxy_divert -j ACCEPT ${TproxyRules.comment("divert-accept")}")
        }

        builder.append("\n# === 4. PREROUTING 主链 (intranet RETURN + LOCAL RETURN + DIVERT + TPROXY) ===\n")
        TproxyRules.intranetRules(builder, "calnolio_tproxy_pre", "pre-intranet", ipv6)
        TproxyRules.localRules(builder, TproxyRules.IPTABLES, "calnolio_tproxy_pre", "LOCAL", "-4", "pre-local")
        if (ipv6) {
            TproxyRules.localRules(builder, TproxyRules.IP6TABLES, "calnolio_tproxy_pre", "LOCAL", "-6", "pre-local-v6")
        }
        // These socket-match jumps are appended before the ruleLines output, so within PREROUTING
        // the established-flow shortcut is tried first.
        for (family in families) {
            builder.appendLine("$family -t mangle -A calnolio_tproxy_pre -p tcp -m socket -j calnolio_tproxy_divert ${TproxyRules.comment("pre-divert-tcp")}")
            builder.appendLine("$family -t mangle -A calnolio_tproxy_pre -p udp -m socket -j calnolio_tproxy_divert ${TproxyRules.comment("pre-divert-udp")}")
        }
        for (family in families) {
            for (line in TproxyRules.ruleLines(family)) {
                builder.appendLine("$family -t mangle -A calnolio_tproxy_pre $line")
            }
        }

        builder.append('\n')
        builder.appendLine("# === 5. OUTPUT 主链 (本机按 AppProxyMode 打 mark) ===")
        for (family in families) {
            // The core's own traffic returns before any marking, so its outbound connections are
            // not routed back into itself.
            builder.appendLine("$family -t mangle -A calnolio_tproxy_out -m owner --gid-owner $coreUid -j RETURN ${TproxyRules.comment("out-bypass-core")}")
            builder.appendLine("$family -t mangle -A calnolio_tproxy_out -m owner --uid-owner $coreUid -j RETURN ${TproxyRules.comment("out-bypass-self")}")
            TproxyRules.localRules(
                builder,
                family,
                "calnolio_tproxy_out",
                "LOCAL",
                if (family == TproxyRules.IPTABLES) "-4" else "-6",
                "out-local",
            )
            if (family == TproxyRules.IPTABLES) {
                TproxyRules.localRules(builder, family, "calnolio_tproxy_out", "BROADCAST", "-4", "out-broadcast")
            }
            // DNS on port 53 over UDP and TCP is never marked in OUTPUT.
            builder.appendLine("$family -t mangle -A calnolio_tproxy_out -p udp --dport 53 -j RETURN ${TproxyRules.comment("out-dns-udp")}")
            builder.appendLine("$family -t mangle -A calnolio_tproxy_out -p tcp --dport 53 -j RETURN ${TproxyRules.comment("out-dns-tcp")}")
        }
        TproxyRules.intranetRules(builder, "calnolio_tproxy_out", "out-intranet", ipv6)

        builder.appendLine("# --- AppProxyMode: $mode ---")
        when (mode) {
            AppProxyMode.AllowAll -> {
                for (family in families) {
                    for (proto in listOf("tcp", "udp")) {
                        builder.appendLine("$family -t mangle -A calnolio_tproxy_out -p $proto -j MARK --set-xmark 16777216/16777216 ${TproxyRules.comment("out-mark-$proto")}")
                    }
                }
            }
            AppProxyMode.AllowSelected -> {
                // 仅对选中的 uid 打 mark, 跳过自身
                for (uid in packages) {
                    // In INCLUDE mode the app's own uid is skipped even if selected; with no
                    // selected packages no MARK rule is written, so no local app traffic is
                    // marked.
                    if (uid != coreUid) {
                        for (family in families) {
                            for (proto in listOf("tcp", "udp")) {
                                builder.appendLine("$family -t mangle -A calnolio_tproxy_out -p $proto -m owner --uid-owner $uid -j MARK --set-xmark 16777216/16777216 ${TproxyRules.comment("out-mark-uid-$proto")}")
                            }
                        }
                    }
                }
            }
            // In EXCLUDE mode the per-uid RETURN rules must come before the catch-all MARK; with
            // an empty selection this behaves like ALL.
            AppProxyMode.DenySelected -> {
                // 选中的 uid 直接 RETURN, 其余流量全部打 mark
                for (uid in packages) {
                    for (family in families) {
                        builder.appendLine("$family -t mangle -A calnolio_tproxy_out -m owner --uid-owner $uid -j RETURN ${TproxyRules.comment("out-deny-uid")}")
                    }
                }
                for (family in families) {
                    for (proto in listOf("tcp", "udp")) {
                        builder.appendLine("$family -t mangle -A calnolio_tproxy_out -p $proto -j MARK --set-xmark 16777216/16777216 ${TproxyRules.comment("out-mark-$proto")}")
                    }
                }
            }
        }

        builder.append('\n')
        builder.appendLine("# === 7. 挂主链 ===")
        // Each hook is inserted at the head of PREROUTING with -I, and the OUTPUT jump is inserted
        // at the head of OUTPUT, so these chains run before existing rules.
        val hooks = TproxyRules.hookChains(interfaces)
        for (family in families) {
            for (hook in hooks) {
                builder.appendLine("$family -t mangle -I PREROUTING $hook")
            }
            builder.appendLine("$family -t mangle -I OUTPUT -j calnolio_tproxy_out")
        }

        // The trailing exit 0 makes a script that reaches the end report success; the returned
        // code is the root shell's exit code under a 20-second timeout, and only 0 counts as
        // applied.
        val script = IptablesBatch.wrapCommands(builder.append('\n').append("exit 0").append('\n').toString())
        val code = RootShell.runRootScriptHeredoc(script, 20L)
        AppLogger.write(LogLevel.Info, "RootTproxyApplier", "apply finished code=$code", null)
        return code == 0
    }

    /**
     * 规则下发失败后的收尾: 停止拦截与路由, 停核, 清理 ROOT 状态并上报错误后停止服务
     */
    internal suspend fun handleRuleFailure(prefs: PreferenceStore) {
        // Interception and routes stop before the core so that no traffic is steered to a core
        // that is shutting down.
        proxyManager.stop()
        routeManager.stop()
        // If the core cannot be confirmed stopped, the method returns early: persisted state
        // stays, the service keeps running, and stopCoreAndVerify has already emitted its own
        // error.
        if (!stopCoreAndVerify()) {
            return
        }
        teardownInterception()

        val sessionId = coreManager.activeSessionId
        if (sessionId != null) {
            SessionCleaner.clear(this, sessionId)
        }

        safeClearRootState(prefs)

        // service_was_running is cleared separately here, because safeClearRootState deliberately
        // leaves it alone.
        prefs.putString("service_was_running", "false")
        ProxyStatusBus.emit(
            ProxyStatusEvent(
                StatusKind.Error,
                errorMessage = getString(R.string.error_root_rules_failed),
                mode = proxyMode.tunMode,
            )
        )
        // The foreground state is dropped before stopSelf, and the error event above has already
        // been emitted.
        stopForeground(1)
        stopSelf()
    }

    /** 在不可取消的上下文中收尾拦截 */
    private suspend fun teardownInterception() {
        // NonCancellable lets the interception stop finish even when the calling coroutine has
        // already been cancelled.
        withContext(NonCancellable) {
            proxyManager.stop()
        }
    }

    /**
     * 将 app_proxy_packages 中的包名解析为 uid 集合
     */
    private suspend fun resolveProxyPackageUids(prefs: PreferenceStore): Set<Int> {
        val pkgs = prefs.getStringSet("app_proxy_packages")
        // An empty selection returns at once without creating a PackageUidSource.
        if (pkgs.isEmpty()) return emptySet()

        val source = PackageUidSource(this)
        return withContext(Dispatchers.IO) {
            // Packages with no resolvable uid are dropped, and packages that share a uid collapse
            // into one entry.
            pkgs.mapNotNull { source.uidOf(it) }.toSet()
        }
    }

    /**
     * 启动拦截; TPROXY 且允许 IPv6 时预先计算规则集
     */
    internal suspend fun startProxy(
        prefs: PreferenceStore,
        ownerUid: Int,
        mode: RootSubmode,
        ipv6Code: Boolean? = Ip6tablesScripts.probeIpv6Nat(),
    ): Boolean {
        // IPv6 is honoured only in TPROXY mode; in TUN mode allowIpv6 stays false whatever the
        // preference says. The ipv6Code default runs a fresh probe on every call unless the caller
        // passes a value.
        val isTproxy = mode == RootSubmode.Tproxy
        val allowIpv6 = isTproxy && prefs.getString("vpn_allow_ipv6", "false") == "true"

        // The IPv6 routing handler is built only for TPROXY with IPv6, from the owner uid, the
        // resolved uids and the app proxy mode; otherwise null is passed.
        var key: ((Boolean, List<String>) -> Boolean)? = null
        if (allowIpv6) {
            val appMode = AppProxyMode.parse(prefs.getString("app_proxy_mode", ""))
            val uidSet = resolveProxyPackageUids(prefs)
            key = TproxyRoutingRules(ownerUid, uidSet, appMode) as (Boolean, List<String>) -> Boolean
        }

        // The local-address sync is passed only in TPROXY mode, and it carries the IPv6 flag.
        val teardown = if (isTproxy) LocalRouteSyncTask(1, allowIpv6) as () -> Boolean else null

        return proxyManager.startInterception(
            ownerUid,
            isTproxy,
            key,
            ipv6Code,
            teardown,
        )
    }

    /**
     * 处理 START: 已有在飞 Start 时, 仅 fresh Start 可以取代 attach-only Start, 其余重复请求忽略
     */
    fun handleStart(subScriptionId: String?, attachOnlyFlag: Boolean) {
        var inflight = startJob
        // A finished or cancelled job counts the same as no job.
        if (inflight == null || !inflight.isActive) {
            inflight = null
        }

        if (inflight != null) {
            // Any START arriving while a start is in flight is ignored, except a fresh START over
            // an attach-only one. Example: fresh in flight plus attach-only arrives: ignored;
            // attach-only in flight plus fresh arrives: the old job is cancelled and a new one is
            // launched.
            if (attachOnlyFlag || !attachOnly) {
                AppLogger.write(LogLevel.Info, "CalnolioRootService", "Start in progress, ignoring duplicate START (attachOnly=$attachOnlyFlag)", null)
                return
            }
            AppLogger.write(LogLevel.Info, "CalnolioRootService", "Fresh START supersedes in-flight attach-only start", null)
            inflight.cancel()
        }

        attachOnly = attachOnlyFlag
        // previous is null unless a start was just superseded, and the cancelled job is then
        // handed to the new continuation.
        val previous = inflight
        startJob = scope.launch {
            RootProxyTasks(this@CalnolioRootService).start(previous, subScriptionId, attachOnlyFlag)
        }
    }

    companion object {

        const val DEFAULT_FLAGS = 0

        /** The "submode" extra for a root ServiceMode; null for Vpn, which has no submode. */
        @JvmStatic
        fun submodeFor(mode: ServiceMode): String? = RootSubmode.of(mode)?.value

    }
}
