/*
 * Tracks one posted notification (StateUpdateAction kind 2 replaces it under this object's
 * lock): the current ActiveNotification, its update job, the last text shown and whether it is
 * shown. show posts the notification through handle.
 */
package unnamed

import kotlinx.coroutines.Job

class NotificationController(@JvmField val handle: NotificationHandle) {
    @JvmField var current: ActiveNotification? = null
    @JvmField var updateJob: Job? = null
    @JvmField var lastText: String? = null
    @JvmField var shown: Boolean = false

    /** Posts the notification for active and marks it shown. */
    fun show(active: ActiveNotification) {
        synchronized(this) {
            handle.manager.notify(handle.notificationId, handle.build(active))
            lastText = active.label
            shown = true
        }
    }
}
