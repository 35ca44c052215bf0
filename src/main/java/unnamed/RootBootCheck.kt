/*
 * Whether the device rebooted since the root core was started: a root core does not survive a
 * reboot, so its stored pid is then meaningless (the pid may even belong to another process).
 * The boot count is Settings.Global.BOOT_COUNT; root_boot_count holds the count at start.
 */
package unnamed

import android.content.Context
import android.provider.Settings

object RootBootCheck {
    @JvmStatic
    fun bootCount(context: Context): Int =
        runCatching { Settings.Global.getInt(context.contentResolver, Settings.Global.BOOT_COUNT, -1) }.getOrDefault(-1)

    /** True when no boot count was stored or it differs from the current one. */
    @JvmStatic
    fun hasRebooted(context: Context, prefs: PreferenceStore): Boolean {
        val stored = prefs.getString("root_boot_count", "").toIntOrNull() ?: return true
        return stored != bootCount(context)
    }
}
