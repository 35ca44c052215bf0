/*
 * Where NotificationController posts: the platform manager and the notification id, plus the
 * builder that turns an ActiveNotification into the posted Notification.
 */
package unnamed

import android.app.Notification
import android.app.NotificationManager

class NotificationHandle(
    @JvmField val manager: NotificationManager,
    @JvmField val notificationId: Int,
    @JvmField val build: (ActiveNotification) -> Notification,
)
