/*
 * One installed app as the per-app proxy screen lists it, and the filter that screen applies.
 */
package unnamed

data class AppInfo(
    val packageName: String,
    val label: String,
    val isSystem: Boolean,
    val uid: Int,
)

/**
 * The per-app proxy list as shown: system apps only when showSystemApps is on, then the search
 * text (trimmed; matched case-insensitively against label and package name). Entries that are not
 * AppInfo are dropped.
 */
fun filterApps(apps: List<*>, query: String, showSystemApps: Boolean): List<AppInfo> {
    val needle = query.trim()
    return apps.filterIsInstance<AppInfo>().filter { app ->
        (showSystemApps || !app.isSystem) &&
            (needle.isEmpty() || app.label.contains(needle, ignoreCase = true) || app.packageName.contains(needle, ignoreCase = true))
    }
}
