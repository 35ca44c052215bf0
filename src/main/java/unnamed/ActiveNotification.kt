/*
 * The notification NotificationController currently shows: for one core connection (compared by
 * identity), a label and a positive count (StateUpdateAction kind 2).
 */
package unnamed

class ActiveNotification(
    @JvmField val connection: CoreClient,
    @JvmField val label: String,
    @JvmField val count: Int,
)
