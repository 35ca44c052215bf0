/*
 * Runs app-launch work as suspend steps: loadController marks a controller's state as loading,
 * loads on the IO dispatcher, then publishes the result. startServices probes root under the
 * activity's lock, stores the outcome, may force VPN mode, then decides whether to auto-connect or
 * reattach a root session, waits for the service to leave Starting, and ends by calling
 * importProfiles. importProfiles runs once per view model and hands startup-mode subscription IDs
 * to ProfileWorker (and, with interval-mode ones, SCHEDULE_UPDATES), falling back to a scheduled
 * job if the foreground start throws.
 */
package unnamed

import android.content.Intent
import android.net.VpnService
import com.calnolio.android.MainActivity
import com.calnolio.android.service.ProfileUpdateJobService
import com.calnolio.android.service.ProfileWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.android.ext.android.get

/**
 * Holds no fields; every method receives its collaborators as parameters, so calls share no state
 * through this class.
 */
class StartupWork {
    /**
     * 从已有 ProfileController 预加载数据到 StateFlow
     */
    suspend fun loadController(controller: ProfileController, coreRepository: ProfileApi, isBootWarmup: Boolean) {
            val state = controller.state

            // 延迟启动
            if (isBootWarmup) {
                delay(2000)  // 延迟 2 秒
            }

            // 设置加载状态
            state.update { it.copy(isLoading = true, result = null, isFailure = false) }

            // Both state updates copy the current value, so fields other than isLoading, result
            // and isFailure are kept; a LoadFailure result sets isFailure true, any other result
            // sets it false.
            val manager = controller.manager

            // 在 IO 线程加载数据
            val result = withContext(Dispatchers.IO) {
                manager.load(coreRepository)
            }

            // 更新加载结果
            state.update {
                it.copy(
                    isLoading = false,
                    result = result,
                    isFailure = result is LoadFailure
                )
            }
    }

    /**
     * Requests control from the holder, sends the ID set with the hidden-API flag, and suspends
     * until the request's result is available.
     */
    suspend fun checkRoot(getBridge: ClientHolder, useHiddenApi: Boolean, ids: LinkedHashSet<String>): Boolean {
        val bridge = getBridge.requestControl()
        val result = bridge.request(ids, useHiddenApi)
        return result.await()
    }

    @Suppress("UseKtx")
    suspend fun startServices(activity: MainActivity) {
        // checkRootAvailability
        val realRootAvailable: Boolean? = activity.collectorJobA.withLock {
            withContext(Dispatchers.IO) {
                RootShell.isRootAvailable()
            }
        }

        if (realRootAvailable != null) {
            // 更新显示
            val prefs = activity.get<PreferenceStore>()
            prefs.putString("has_root", realRootAvailable.toString())
            activity.rootAvailableState.value = realRootAvailable

            // 无 root 且未在非 VPN 模式下运行时，切回 VPN 模式
            val current = ServiceStateStore.state.value
            // busy is true only for a non-VPN mode that is Starting, Running or Stopping; no root
            // while RootTun is Running leaves the mode alone, while no root with the service
            // stopped switches both the stored preference and the live mode to Vpn.
            val busy = current.mode != ServiceMode.Vpn && listOf(
                ServiceStatus.Starting,
                ServiceStatus.Running,
                ServiceStatus.Stopping
            ).contains(current.status)
            if (!realRootAvailable && !busy) {
                prefs.putString("tun_mode", "vpn")
                ServiceStateStore.setMode(ServiceMode.Vpn)
            }
        }

        // 2. 恢复自动连接
        val ctrl = activity.serviceController
        val context = ctrl.context

        // restartPending is set just below, so a later call on the same controller does not
        // auto-connect unless something else clears the flag.
        val shouldConnect = !ctrl.restartPending && (
            ctrl.preferences.getString("auto_connect_on_launch", "false") == "true"
            )

        // 标记重启等待状态
        ctrl.restartPending = true

        // 检查内核是否曾在运行（用于自动重启恢复）
        val wasRunning = ctrl.preferences.getString("service_was_running", "false") == "true"

        val state = ctrl.stateStore.value
        val status = state.status
        val isConnecting: Boolean
        // Running or Starting only checks VPN consent and never connects; Stopping never connects;
        // any other status decides from the saved mode.
        if (status != ServiceStatus.Running && status != ServiceStatus.Starting) {
            if (status != ServiceStatus.Stopping) {
                val savedMode = ctrl.currentMode()
                if (wasRunning && (savedMode == ServiceMode.RootTun || savedMode == ServiceMode.RootTproxy)) {
                    // root 模式：仅当内核进程仍存在且未重启过设备时才接管
                    val hasPid = ctrl.preferences.getString("root_mihomo_pid", "").length > 0
                    val rebooted = RootBootCheck.hasRebooted(context, ctrl.preferences)
                    // With a PID and no reboot, auto-connect starts the service, otherwise the
                    // existing root session is reattached; either result becomes isConnecting.
                    if (hasPid && !rebooted) {
                        isConnecting = if (shouldConnect) {
                            ctrl.start()
                        } else {
                            ctrl.attachToRunningService()
                        }
                    } else {
                        // The stale running flag, PID and boot count are cleared so a later launch
                        // does not try to reattach.
                        ctrl.preferences.putString("service_was_running", "false")
                        ctrl.preferences.putString("root_mihomo_pid", "")
                        ctrl.preferences.putString("root_boot_count", "")
                        isConnecting = shouldConnect && ctrl.start()
                    }
                } else {
                    if (wasRunning && savedMode == ServiceMode.Vpn) {
                        ctrl.preferences.putString("service_was_running", "false")
                    }
                    isConnecting = shouldConnect && ctrl.start()
                }
            } else {
                isConnecting = false
            }
        } else {
            // 内核运行中 + VPN 模式时，检查 VPN 权限是否仍有效
            if (state.mode == ServiceMode.Vpn && VpnService.prepare(context) != null) {
                ctrl.preferences.putString("service_was_running", "false")
                ServiceStateStore.markStopped(state.mode)
            }
            isConnecting = false
        }

        if (isConnecting) {
            // Waits at most 5000 ms for Running; on timeout execution continues without error.
            withTimeoutOrNull(5000) {
                activity.serviceController.stateStore.first { it.status == ServiceStatus.Running }
            }
        }

        // 等待服务状态稳定
        activity.serviceController.stateStore.first { it.status != ServiceStatus.Starting }

        // 3. 启动时更新订阅
        importProfiles(activity)
    }


    suspend fun importProfiles(activity: MainActivity) {
        val vm = activity.subscriptionViewModel
        // The flag is set before any work, so this runs at most once per view model and a failed
        // start is not retried.
        if (vm.startupUpdateStarted) return
        vm.startupUpdateStarted = true

        val ctx = vm.appContext
        val subscriptions =  vm.repository.items.value

        // 收集需要更新的订阅 ID
        val idsToUpdate = subscriptions
            .filter { !it.isLocalFile && it.autoUpdateMode == AutoUpdateMode.Startup }
            .map { it.id }

        // Only non-local subscriptions with Startup sync mode are sent; with none, no service is
        // started.
        if (idsToUpdate.isNotEmpty()) {
            // 使用 Intent 启动 ProfileWorker
            val intent = Intent(ctx, ProfileWorker::class.java).apply {
                action = "com.calnolio.android.action.UPDATE_PROFILES"
                putStringArrayListExtra("uuids", ArrayList(idsToUpdate))
            }
            try {
                // If the platform refuses the foreground start and throws, the same intent is
                // queued through ProfileUpdateJobService instead.
                ctx.startForegroundService(intent)
            } catch (e: Exception) {
                AppLogger.logWarning("ProfileWorker", "Foreground update unavailable; scheduling background work", e)
                ProfileUpdateJobService.Companion.enqueue(ctx, intent)
            }
        }
        // Interval-mode subscriptions get their update alarms (ProfileUpdateScheduler) the same way.
        if (subscriptions.any { !it.isLocalFile && it.autoUpdateMode == AutoUpdateMode.Interval }) {
            val intent = Intent(ctx, ProfileWorker::class.java).setAction("com.calnolio.android.action.SCHEDULE_UPDATES")
            try {
                ctx.startForegroundService(intent)
            } catch (e: Exception) {
                ProfileUpdateJobService.Companion.enqueue(ctx, intent)
            }
        }
    }

    suspend fun runTunAction(
        action: Enum<*>,
        value: Boolean,
        controller: TextEditController
    ) {

        // value is used only by ordinal 18; ordinals other than 17, 18 and 19 do nothing.
        when (action.ordinal) {
            17 -> controller.owner.copy(false)
            18 -> controller.owner.paste(value)
            19 -> {
                controller.owner.cut()
            }
            else -> {}
        }
    }

    /**
     * MainActivity.onResume's job, launched in the activity's lifecycle scope: startServices for
     * that activity (onPause cancels it).
     */
    class Launch(private val activity: MainActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
        override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
            StartupWork().startServices(activity)
        }
    }
}
