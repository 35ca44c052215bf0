/*
 * The outcome of an app update check (About page): a newer release (UpdateAvailable with its
 * details), the running version is current (UpToDate), or the check failed (CheckFailed; the
 * reason is in the app log). UpdateChannel: stable releases only, or previews too.
 */
package unnamed

sealed interface UpdateResult

data class UpdateAvailable(@JvmField val info: ReleaseInfo) : UpdateResult

data object UpToDate : UpdateResult

data object CheckFailed : UpdateResult

enum class UpdateChannel(@JvmField val value: String) {
    STABLE("stable"),
    PREVIEW("preview");

    companion object {
        @JvmStatic
        fun fromValue(value: String?): UpdateChannel = entries.firstOrNull { it.value == value } ?: STABLE
    }
}

/** What the About page shows of a release: its version text, title, notes and page. */
data class ReleaseInfo(
    @JvmField val version: String,
    @JvmField val name: String,
    @JvmField val notes: String,
    @JvmField val url: String,
)
