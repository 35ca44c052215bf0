/*
 * Two helpers run proxy operations on a service under its operationMutex, so these two never
 * overlap. Reload reapplies the config only if the core is running and that config is active;
 * restart cancels jobs, stops the core, releases resources and restarts on the main thread.
 */
package unnamed

import com.calnolio.android.R
import com.calnolio.android.service.CalnolioTunService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

suspend fun reloadProxyConfig(service: CalnolioTunService, configName: String?) {
    service.operationMutex.withLock {
        // 最终检查：确保仍在运行
        if (ServiceStateStore.state.value.status != ServiceStatus.Running) {
            // Returning here exits the whole function, and withLock still releases the mutex.
            return
        }

        // 检查目标配置是否仍为当前配置
        val currentConfig = service.mihomoRunner().activeConfig
        if (currentConfig != configName) {
            return
        }
        try {
            withContext(Dispatchers.IO) {
                service.mihomoRunner().apply(configName, false)
            }
        } catch (e: CancellationException) {
            // Rethrow cancellation so the generic Exception branch below doesn't swallow it.
            throw e
        } catch (e: Exception) {
            AppLogger.write(LogLevel.Error, "CalnolioTunService", "Failed to reload proxy configuration", e)
            ToastHelper.show(R.string.operation_reload_failed)
        }
    }
}

suspend fun restartProxy(service: CalnolioTunService, configName: String?) {
    service.operationMutex.withLock {
        // 先取消并等待正在运行的任务结束
        service.monitorJob?.cancelAndJoin()
        service.workerJob?.cancelAndJoin()
        // Both jobs have fully finished before the core is stopped.
        service.mihomoRunner().stop()
        service.releaseResources()
        withContext(Dispatchers.Main) {
            service.restartCore(configName)
        }
    }
}
