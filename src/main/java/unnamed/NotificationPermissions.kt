/*
 * Whether the app lacks what it needs to show its service notification: from Android 13 the
 * POST_NOTIFICATIONS runtime permission. A root service restored without it would run unseen,
 * so the controller does not reattach in that case.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

object NotificationPermissions {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun isMissing(context: Context, preferences: PreferenceStore): Boolean =
        Build.VERSION.SDK_INT >= 33 &&
            context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED
}
