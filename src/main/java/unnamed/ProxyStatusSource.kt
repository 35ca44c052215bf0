/*
 * The main screen's tab state (home 0, proxy 1, subscription 2, settings 3; Tab's order): the
 * selected tab index, whether a tab switch is under way, the job of a pending switch, and the
 * preferences the selection is stored in. Deep links and the "open subscription" actions pop the
 * back stack to the tab root and then select a tab here (SuspendActionBlock cases 0 and 1); the
 * main screen (MainScreenContent, from ServiceInstaller) reads `mode` for its tab bar.
 * One instance app-wide (Koin).
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Job

class ProxyStatusSource(
    /** Where the selected tab is stored (ModeStorage.save). */
    @JvmField val preferences: PreferenceStore,
) : TabSelector {
    /** The selected tab's index. */
    @JvmField
    val mode: MutableIntState = mutableIntStateOf(0)

    /** True while an animated switch to another tab runs. */
    @JvmField
    val switching: MutableState<Boolean> = mutableStateOf(false)

    /** The running switch, if any; cancelled when a tab is selected directly. */
    @JvmField
    var modeJob: Job? = null

    /** Selects tab [index] at once: cancels a running switch first. */
    fun setStatus(index: Int) {
        modeJob?.cancel()
        modeJob = null
        switching.value = false
        mode.intValue = index
    }

    override fun select(index: Int) = setStatus(index)
}
