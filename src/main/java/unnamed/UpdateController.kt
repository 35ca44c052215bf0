/*
 * The About page's update section: updateState (checking, the last result, whether a newer
 * release is offered, the channel, check-on-startup), checkForUpdates(), the channel and
 * check-on-startup settings (preferences update_channel, update_check_on_startup) and
 * dismissUpdate() (hides the offer of that version: update_dismissed_version).
 * checkOnStartupIfEnabled() is the startup check.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

data class UpdateState(
    @JvmField val isChecking: Boolean = false,
    @JvmField val result: UpdateResult? = null,
    @JvmField val isUpdateAvailable: Boolean = false,
    @JvmField val channel: UpdateChannel = UpdateChannel.STABLE,
    @JvmField val checkOnStartup: Boolean = false,
)

class UpdateController(
    private val checker: UpdateChecker,
    private val prefs: PreferenceStore,
    private val scope: CoroutineScope,
) {
    private val state = MutableStateFlow(
        UpdateState(
            channel = UpdateChannel.fromValue(prefs.getString("update_channel", "stable")),
            checkOnStartup = prefs.getString("update_check_on_startup", "false") == "true",
        ),
    )

    @JvmField
    val updateState: StateFlow<UpdateState> = state.asStateFlow()

    private var job: Job? = null

    fun checkForUpdates() {
        if (job?.isActive == true) return
        state.value = state.value.copy(isChecking = true)
        job = scope.launch {
            val result = checker.check(state.value.channel)
            val dismissed = prefs.getString("update_dismissed_version", "")
            val offered = result is UpdateAvailable && result.info.version != dismissed
            state.value = state.value.copy(isChecking = false, result = result, isUpdateAvailable = offered)
        }
    }

    fun setChannel(channel: UpdateChannel) {
        prefs.putString("update_channel", channel.value)
        state.value = state.value.copy(channel = channel, result = null, isUpdateAvailable = false)
    }

    fun setCheckOnStartup(enabled: Boolean) {
        prefs.putString("update_check_on_startup", enabled.toString())
        state.value = state.value.copy(checkOnStartup = enabled)
    }

    fun dismissUpdate() {
        (state.value.result as? UpdateAvailable)?.let { prefs.putString("update_dismissed_version", it.info.version) }
        state.value = state.value.copy(isUpdateAvailable = false)
    }

    /** The check at app start, when enabled. */
    fun checkOnStartupIfEnabled() {
        if (state.value.checkOnStartup) checkForUpdates()
    }
}
