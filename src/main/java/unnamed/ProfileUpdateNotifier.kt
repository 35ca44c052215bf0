/*
 * Posts the result of an automatic profile update run (ProfileUpdateTask) on the
 * calnolio_profile_status channel: how many profiles were updated and how many failed. One
 * notification (id 4) that each run replaces; nothing is posted without the permission.
 */
package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.calnolio.android.CalnolioApplication
import com.calnolio.android.R

object ProfileUpdateNotifier {
    private const val NOTIFICATION_ID = 4

    @JvmStatic
    fun notifyResult(updatedCount: Int, failedCount: Int) {
        val context: Context = CalnolioApplication.instance
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        if (android.os.Build.VERSION.SDK_INT >= 33 && !manager.areNotificationsEnabled()) return
        val text = if (failedCount == 0) {
            "$updatedCount updated"
        } else {
            "$updatedCount updated, $failedCount failed"
        }
        val notification = Notification.Builder(context, "calnolio_profile_status")
            .setContentTitle(context.getString(R.string.common_update))
            .setContentText(text)
            .setSmallIcon(R.drawable.ic_tile)
            .setAutoCancel(true)
            .build()
        runCatching { manager.notify(NOTIFICATION_ID, notification) }
            .onFailure { AppLogger.write(LogLevel.Warning, "ProfileUpdateNotifier", "notify failed", it) }
    }
}
