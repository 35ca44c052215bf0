/*
 * The root service's foreground notification (id 1 on the calnolio_vpn channel): it says what the
 * service is doing, and the traffic notification (DynamicNotifier) takes over while it runs when
 * the dynamic notification is on.
 */
package unnamed

import android.app.NotificationManager
import android.app.Service
import com.calnolio.android.R

class NotificationHelper(private val service: Service) {

    fun show(text: String) {
        val notification = UiUtils.buildStatusNotification(service, service.getString(R.string.app_name), text)
        service.getSystemService(NotificationManager::class.java)?.notify(NOTIFICATION_ID, notification)
    }

    fun showRunning() = show(service.getString(R.string.tile_connected))

    fun showLoading() = show(service.getString(R.string.notification_loading))

    companion object {
        const val NOTIFICATION_ID = 1
    }
}
