/*
 * The foreground service that runs profile (subscription) updates: UPDATE_PROFILES (extra "uuids"),
 * UPDATE_PROFILE (data URI host = profile id) and SCHEDULE_UPDATES, each handed to
 * ProfileUpdateTask (which runs them one at a time). It shows a status notification while work is
 * queued (id 2 on calnolio_profile_status) and stops when the last request has finished. Callers
 * fall back to ProfileUpdateJobService when the system refuses a foreground start.
 */
package com.calnolio.android.service

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import com.calnolio.android.R
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.LogLevel
import unnamed.ProfileUpdateTask
import unnamed.ServiceLocatorTask
import unnamed.UiUtils

class ProfileWorker : Service() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val task: ProfileUpdateTask by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ServiceLocatorTask(1, this).invoke() as ProfileUpdateTask
    }

    /** Requests accepted and not finished yet. */
    private val pending = AtomicInteger(0)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        UiUtils.createChannels(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Started with startForegroundService: the promotion has to happen for every start.
        try {
            if (Build.VERSION.SDK_INT >= 34) {
                startForeground(NOTIFICATION_ID, notification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
            } else {
                startForeground(NOTIFICATION_ID, notification())
            }
        } catch (e: Exception) {
            AppLogger.write(LogLevel.Warning, TAG, "startForeground failed", e)
        }
        if (intent == null) {
            if (pending.get() == 0) stopSelf()
            return START_NOT_STICKY
        }
        pending.incrementAndGet()
        scope.launch {
            try {
                task.handleIntent(intent)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLogger.write(LogLevel.Error, TAG, "Profile update failed (${intent.action})", e)
            } finally {
                if (pending.decrementAndGet() == 0) {
                    withContext(Dispatchers.Main) {
                        if (pending.get() == 0) {
                            stopForeground(STOP_FOREGROUND_REMOVE)
                            stopSelf()
                        }
                    }
                }
            }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    private fun notification(): Notification =
        Notification.Builder(this, "calnolio_profile_status")
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.common_update))
            .setSmallIcon(R.drawable.ic_tile)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setCategory(Notification.CATEGORY_PROGRESS)
            .build()

    private companion object {
        const val TAG = "ProfileWorker"
        const val NOTIFICATION_ID = 2
    }
}
