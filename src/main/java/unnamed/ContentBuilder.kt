/*
 * ContentBuilder: ServiceInstaller's content for AppBehaviorRoute, the app-behaviour page: the three
 * sections of SettingsScreenLambda stage 0 (navigation: launch tab and tile long-press tab; automation:
 * auto-connect, auto-restart, Wi-Fi policy link, restart after profile update; general: notification
 * permission, dynamic notification, hide from recents, app log level) on a titled sub-page with a back arrow.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.calnolio.android.R
import kotlinx.collections.immutable.toImmutableList

class ContentBuilder(
    @JvmField val preferenceStore: PreferenceStore,
    /** Present: the auto-restart (boot receiver) row is shown. */
    @JvmField val contextHolder: ContextHolder?,
    /** Hide from recents (MainActivity.setHiddenFromRecents), the hide-task row's callback. */
    @JvmField val listener: Function1<Any?, Any?>?,
    /** Debuggable build; handed to the rows as stage 0's boolean (the notification row gets it). */
    @JvmField val debugMode: Boolean,
    /** Notification permission request, the app-notifications row's callback. */
    @JvmField val observer: Function1<Any?, Any?>?,
    @JvmField val provider: NavigationState,
) : Function3<Any?, Composer, Int, Unit> {

    private val content: @Composable () -> Unit = { Page() }

    override fun invoke(key: Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** A row's value, first read from its preference (raw text, as PreferenceStore keeps it). */
    @Composable
    private fun pref(key: String, default: String): MutableState<String?> =
        remember(preferenceStore) { mutableStateOf(preferenceStore.getString(key, default)) }

    @Composable
    private fun Page() {
        val launchTab = pref("launch_tab", Tab.Home.key())
        val tileTab = pref("tile_long_press_tab", Tab.Home.key())
        val autoConnect = pref("auto_connect_on_launch", "false")
        val restartAfterUpdate = pref("restart_after_profile_update", "true")
        val hideTask = pref("hide_task_card", "false")
        // The keys of these three rows are not read anywhere in the tree: their rows
        // (BoundRowLambda 2, PreferenceRowLambda 3 and 0) fill them in.
        val autoRestart = remember { mutableStateOf<Any?>(null) }
        val dynamicNotification = remember { mutableStateOf<Any?>(null) }
        val logLevel = remember { mutableStateOf<Any?>(null) }
        val tabs = remember { Tab.entries.toImmutableList() }
        val sections = SettingsScreenLambda(
            tabs, preferenceStore, launchTab, tileTab, contextHolder, autoConnect, autoRestart,
            { provider.openPage(WifiPolicyRoute) }, restartAfterUpdate, observer, listener, debugMode,
            dynamicNotification, hideTask, logLevel,
        )
        SettingsSection.show(ComposeSupport.stringResource(R.string.app_behavior_title, currentComposer), { provider.pop() }) {
            sections.invoke(this)
        }
    }
}
