/*
 * When a subscription is updated automatically: never (Disabled, the default of a decoded record),
 * on every app start (Startup: StartupWork sends those ids to ProfileWorker as UPDATE_PROFILES), or
 * every autoUpdateIntervalMinutes (Interval: ProfileUpdateScheduler schedules UPDATE_PROFILE per id).
 */
package unnamed

enum class AutoUpdateMode(@JvmField val value: String) {
    Disabled("disabled"),
    Startup("startup"),
    Interval("interval");

    companion object {
        @JvmStatic
        fun fromValue(value: String?): AutoUpdateMode = entries.firstOrNull { it.value == value } ?: Disabled
    }
}
