/*
 * Looks installed packages up in the PackageManager: the uid of one package (for per-uid iptables
 * rules) and the list of installed apps (for the per-app proxy screen).
 */
package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

class PackageUidSource(@JvmField val context: Context) {

    /** Null when the package is not installed. */
    fun uidOf(packageName: String): Int? = try {
        context.packageManager.getApplicationInfo(packageName, 0).uid
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    /** Every installed app except this one, sorted by label. Blocking: call it off the main thread. */
    fun loadApps(): List<AppInfo> {
        val pm = context.packageManager
        return pm.getInstalledApplications(0)
            .asSequence()
            .filter { it.packageName != context.packageName }
            .map { info ->
                AppInfo(
                    packageName = info.packageName,
                    label = runCatching { pm.getApplicationLabel(info).toString() }.getOrDefault(info.packageName),
                    isSystem = (info.flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0,
                    uid = info.uid,
                )
            }
            .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.label })
            .toList()
    }
}
