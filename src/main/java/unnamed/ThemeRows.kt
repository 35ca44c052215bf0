/*
 * The rows of the theme page's sections (ThemeSettings), each the content of one settingsEntry card
 * (SettingsRowContent). The values live in PreferenceStore under ThemeResolver's keys. A row that
 * gets the page's ThemeState writes its key and hands the state read back to the page's shared
 * handler (ThemeSettings' monetHandler), which redraws the rows with it.
 * SelectionContent: a choice among its options (ActionInput); the pick goes to its ActionHandler and
 * the state that returns to the shared handler: theme mode (the five-argument form), floating
 * style (1), bottom-bar mode (2), accent colour (3).
 * SettingRowContent: pure black (0), display scale (1), floating navigation (2), dynamic colour (3).
 * OptionListContent: palette style (8), its labels and its stored values in the same order.
 * BlurRowContent: blur (0), bottom-bar blur (1), with the summary and the enabled flag the page gives.
 * SwitchRowContent: swipe to dismiss (1, the only one built): the switch the page gives, a flip
 * handed to its handler. BackGestureContent: predictive back, shown from its state; a flip is
 * stored, kept in the state and handed to its handler.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calnolio.android.R
import kotlinx.collections.immutable.ImmutableList

private val rowPadding = Modifier.padding(horizontal = 16.dp)

/** Stores [value] under [key] and hands the theme read back to [onChange]. */
private fun PreferenceStore.write(key: String, value: String, onChange: (Any?) -> Any?) {
    putString(key, value)
    onChange(ThemeResolver.resolve(this))
}

class SelectionContent(
    private val options: ImmutableList<*>,
    private val settings: ThemeState,
    @Suppress("UNUSED_PARAMETER") preferences: PreferenceStore,
    private val onChange: (Any?) -> Any?,
    private val handler: ActionHandler,
    private val kind: Int,
) : SettingsRowContent() {
    /** The theme mode row. */
    constructor(settings: ThemeState, options: ImmutableList<*>, preferences: PreferenceStore, onChange: (Any?) -> Any?, handler: ActionHandler) :
        this(options, settings, preferences, onChange, handler, 0)

    @Composable
    override fun Content() {
        val choices = options.map { it as ActionInput }
        val current = when (kind) {
            0 -> settings.themeMode.name
            1 -> settings.floatingStyle
            2 -> settings.bottomBarMode
            else -> settings.accentColor
        }
        val title = when (kind) {
            0 -> ComposeSupport.stringResource(R.string.settings_theme_mode, currentComposer)
            1 -> "Floating style"
            2 -> "Bottom bar mode"
            else -> "Accent color"
        }
        DropdownUtils.dropdown(title, choices.map { it.label }, choices.indexOfFirst { it.value == current }, { picked: Int ->
            onChange(handler.apply(settings, choices[picked]))
        }, Modifier, onDismiss = {})
    }
}

class SettingRowContent(
    private val settings: ThemeState,
    private val preferences: PreferenceStore,
    private val onChange: (Any?) -> Any?,
    private val kind: Int,
) : SettingsRowContent() {
    @Composable
    override fun Content() {
        when (kind) {
            1 -> DensityScaleSettings.densityScaleSetting(settings.densityScale, { v: Any? ->
                preferences.write(ThemeResolver.KEY_DENSITY_SCALE, v.toString(), onChange)
            }, rowPadding, currentComposer, 0)
            3 -> ToggleUtils.toggleItem(settings.monetEnabled, { on: Boolean -> preferences.write(ThemeResolver.KEY_MONET, on.toString(), onChange) },
                ComposeSupport.stringResource(R.string.settings_theme_monet, currentComposer), rowPadding,
                ComposeSupport.stringResource(R.string.settings_theme_monet_summary, currentComposer))
            2 -> ToggleUtils.toggleItem(settings.floatingEnabled, { on: Boolean -> preferences.write(ThemeResolver.KEY_FLOATING, on.toString(), onChange) },
                "Floating navigation", rowPadding)
            else -> ToggleUtils.toggleItem(settings.pureBlack, { on: Boolean -> preferences.write(ThemeResolver.KEY_PURE_BLACK, on.toString(), onChange) },
                "Pure black", rowPadding)
        }
    }
}

class OptionListContent(
    private val labels: ImmutableList<*>,
    private val values: List<*>,
    private val settings: ThemeState,
    private val preferences: PreferenceStore,
    private val onChange: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : SettingsRowContent() {
    @Composable
    override fun Content() {
        DropdownUtils.dropdown("Palette style", labels.map { it.toString() }, values.indexOf(settings.paletteStyle), { picked: Int ->
            preferences.write(ThemeResolver.KEY_PALETTE_STYLE, values[picked].toString(), onChange)
        }, Modifier, onDismiss = {})
    }
}

class BlurRowContent(
    private val settings: ThemeState,
    private val preferences: PreferenceStore,
    private val onChange: (Any?) -> Any?,
    private val summary: String?,
    private val enabled: Boolean,
    private val kind: Int,
) : SettingsRowContent() {
    @Composable
    override fun Content() {
        if (kind == 0) {
            ToggleUtils.toggleItem(settings.blurEnabled, { on: Boolean -> preferences.write(ThemeResolver.KEY_BLUR, on.toString(), onChange) },
                ComposeSupport.stringResource(R.string.settings_theme_blur, currentComposer), rowPadding, summary, null, enabled)
        } else {
            ToggleUtils.toggleItem(settings.bottomBarBlur, { on: Boolean -> preferences.write(ThemeResolver.KEY_BOTTOM_BAR_BLUR, on.toString(), onChange) },
                ComposeSupport.stringResource(R.string.settings_theme_bottom_bar_blur, currentComposer), rowPadding, summary, null, enabled)
        }
    }
}

class SwitchRowContent(
    private val handler: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val checked: Boolean,
) : SettingsRowContent() {
    @Composable
    override fun Content() {
        ToggleUtils.toggleItem(checked, { on: Boolean -> handler(on) }, "Swipe to dismiss", rowPadding)
    }
}

class BackGestureContent(
    private val handler: (Any?) -> Any?,
    private val preferences: PreferenceStore,
    private val state: State<*>,
) : SettingsRowContent() {
    @Composable
    override fun Content() {
        ToggleUtils.toggleItem(state.value == true, { on: Boolean ->
            preferences.putString(ThemeResolver.KEY_PREDICTIVE_BACK, on.toString())
            @Suppress("UNCHECKED_CAST")
            (state as MutableState<Any?>).value = on
            handler(on)
        }, ComposeSupport.stringResource(R.string.settings_predictive_back, currentComposer), rowPadding)
    }
}
