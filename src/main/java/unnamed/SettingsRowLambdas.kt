/*
 * The row contents of the settings lists built by SettingsScreenLambda (each a composable
 * BoxScope content of one settingsEntry card, FeatureSection). Values live in PreferenceStore as
 * raw text; each row keeps its MutableState (handed in by the page) in step with the store.
 * TabSettingLambda: launch tab (0, "launch_tab") / tile long-press tab (1, "tile_long_press_tab").
 * PreferenceRowLambda: app log level (0), auto-connect on launch (1), restart after profile
 * update (2), dynamic traffic notification (3). BoundRowLambda: auto-restart (2, the BootReceiver
 * component on/off) / language (23, opens the language dialog through its state).
 * NotificationRowLambda: the notification-permission row. HideTaskRowLambda: hide from recents.
 * SearchEntryLambda: one settings-search result, opening its page.
 * "dynamic_notification" turns the traffic notification on (CalnolioApplication), "app_log_level" sets
 * AppLogger's level (now and at the next start).
 */
package unnamed

import android.content.ComponentName
import android.content.pm.PackageManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calnolio.android.R

/**
 * Runs a composable body as a settingsEntry content or a lazy list item (the page builders'
 * Function3 shape; the scope is not used).
 */
abstract class SettingsRowContent : Function3<Any?, Composer, Int, Unit> {
    @Composable
    abstract fun Content()

    private val body: @Composable () -> Unit = { Content() }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

@Suppress("UNCHECKED_CAST")
private fun State<*>?.write(value: Any?) {
    (this as? MutableState<Any?>)?.value = value
}

/** A row with a title, an optional summary, and the current value at the end (the override editor's file card too). */
@Composable
internal fun SettingsValueRow(title: String, summary: String?, value: String?, onClick: (() -> Unit)?) {
    val colors = LocalColors.current.current
    Row(
        Modifier.fillMaxWidth().heightIn(min = 56.dp)
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            Text(title, color = Color(colors.textPrimary().toULong()), fontSize = 16.sp)
            if (!summary.isNullOrEmpty()) Text(summary, color = Color(colors.textSecondary().toULong()), fontSize = 13.sp)
        }
        if (value != null) Text(value, color = Color(colors.textSecondary().toULong()), fontSize = 14.sp)
    }
}

@Composable
private fun PreferenceToggle(prefs: PreferenceStore, state: State<*>?, key: String, default: Boolean, title: String, onChange: ((Boolean) -> Unit)? = null) {
    val stored = (state?.value as? String) ?: prefs.getString(key, default.toString())
    val checked = stored == "true"
    ToggleUtils.toggleItem(checked, { on: Boolean ->
        prefs.putString(key, on.toString())
        state.write(on.toString())
        onChange?.invoke(on)
    }, title, Modifier.padding(horizontal = 16.dp))
}

class TabSettingLambda(
    private val items: List<*>,
    private val preferences: PreferenceStore,
    private val state: State<*>?,
    private val index: Int,
) : SettingsRowContent() {
    @Composable
    override fun Content() {
        val key = if (index == 0) "launch_tab" else "tile_long_press_tab"
        val title = ComposeSupport.stringResource(if (index == 0) R.string.settings_launch_tab else R.string.settings_tile_long_press_tab, androidx.compose.runtime.currentComposer)
        val tabs = items.filterIsInstance<Tab>()
        val current = Tab.fromKey((state?.value as? String) ?: preferences.getString(key, Tab.Home.key()))
        DropdownUtils.dropdown(title, tabs.map { it.name }, tabs.indexOf(current), { picked: Int ->
            val tab = tabs[picked]
            preferences.putString(key, tab.key())
            state.write(tab.key())
        }, Modifier, onDismiss = {})
    }
}

class PreferenceRowLambda(
    private val preferences: PreferenceStore,
    private val state: State<*>?,
    private val kind: Int,
) : SettingsRowContent() {
    @Composable
    override fun Content() {
        when (kind) {
            1 -> PreferenceToggle(preferences, state, "auto_connect_on_launch", false, "Connect on launch")
            2 -> PreferenceToggle(preferences, state, "restart_after_profile_update", true, "Restart after profile update")
            3 -> PreferenceToggle(preferences, state, "dynamic_notification", false, "Dynamic traffic notification")
            else -> {
                val composer = androidx.compose.runtime.currentComposer
                val levels = listOf("debug", "info", "warning", "error")
                val labels = listOf(
                    ComposeSupport.stringResource(R.string.log_level_debug, composer),
                    ComposeSupport.stringResource(R.string.log_level_info, composer),
                    ComposeSupport.stringResource(R.string.log_level_warning, composer),
                    ComposeSupport.stringResource(R.string.log_level_error, composer),
                )
                val current = (state?.value as? String) ?: preferences.getString("app_log_level", "info")
                DropdownUtils.dropdown("App log level", labels, levels.indexOf(current).coerceAtLeast(0), { picked: Int ->
                    preferences.putString("app_log_level", levels[picked])
                    AppLogger.setLevel(levels[picked])
                    state.write(levels[picked])
                }, Modifier, onDismiss = {})
            }
        }
    }
}

class BoundRowLambda(
    private val kind: Int,
    private val holder: Any?,
    private val state: State<*>?,
) : SettingsRowContent() {
    @Composable
    override fun Content() {
        if (kind == 23) {
            val language = holder as? AppLanguage
            SettingsValueRow(
                ComposeSupport.stringResource(R.string.settings_language, androidx.compose.runtime.currentComposer),
                null, language?.name, { state.write(true) },
            )
            return
        }
        // The auto-restart row: the boot receiver's component state is the setting.
        val context = (holder as ContextHolder).context
        val component = ComponentName(context, "com.calnolio.android.service.BootReceiver")
        val enabled = (state?.value as? Boolean)
            ?: (context.packageManager.getComponentEnabledSetting(component) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED)
        ToggleUtils.toggleItem(enabled, { on: Boolean ->
            context.packageManager.setComponentEnabledSetting(
                component,
                if (on) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP,
            )
            state.write(on)
        }, "Restart service after boot", Modifier.padding(horizontal = 16.dp))
    }
}

class NotificationRowLambda(
    private val callback: Function1<Any?, Any?>,
    private val kind: Int,
    private val searchMode: Boolean,
) : SettingsRowContent() {
    @Composable
    override fun Content() {
        SettingsValueRow(
            ComposeSupport.stringResource(R.string.settings_app_notifications, androidx.compose.runtime.currentComposer),
            null, null, { callback.invoke(Unit) },
        )
    }
}

class HideTaskRowLambda(
    private val preferences: PreferenceStore,
    private val callback: Function1<Any?, Any?>,
    private val state: State<*>?,
) : SettingsRowContent() {
    @Composable
    override fun Content() {
        PreferenceToggle(preferences, state, "hide_task_card", false, "Hide from recents") { on -> callback.invoke(on) }
    }
}

class SearchEntryLambda(
    private val entry: SettingsSearchItem,
    private val navigator: NavigationState,
    private val focus: FocusManager,
    private val selection: State<*>?,
    private val notifications: Function1<Any?, Any?>?,
    private val mask: Int,
) : SettingsRowContent() {
    @Composable
    override fun Content() {
        SettingsValueRow(entry.title, entry.summary, entry.value) {
            focus.clearFocus(true)
            val route = entry.route
            // An entry without a page (the language) opens the language dialog: selection is the
            // settings tab's dialog flag (ThemeSettingsKt), the same the language row sets.
            if (route != null) navigator.openSettingsPage(route) else if (selection != null) selection.write(true) else notifications?.invoke(Unit)
        }
    }
}
