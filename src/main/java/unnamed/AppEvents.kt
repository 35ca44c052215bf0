/*
 * App-wide signals without a payload: notificationStatus fires when MainActivity sees the
 * notification permission change (settings rows that show it listen).
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

object AppEvents {
    @JvmField
    val notificationStatus = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}
