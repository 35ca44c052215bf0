/*
 * The theme settings page (ThemeRoute, ComposeContentLambda2 4): a SettingsSection sub-page over
 * the PreferenceStore keys ThemeResolver reads (theme mode, dynamic colour, pure black, blur, bottom-bar blur,
 * predictive back, display scale). AppContent re-resolves the theme when one of those keys changes,
 * so every row just writes its key. The rows are disabled while `busy` (the core is starting or
 * stopping). The page's entries are the ones the settings search lists under ThemeRoute
 * (ThemeSettingsKt).
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calnolio.android.R

object ButtonDefaults4 {
    @Composable
    @JvmStatic
    fun panel(store: PreferenceStore, busy: Boolean, onBack: () -> Unit) {
        // Re-read after each write so the rows show what was stored.
        var theme by remember(store) { mutableStateOf(ThemeResolver.resolve(store)) }
        fun put(key: String, value: String) {
            store.putString(key, value)
            theme = ThemeResolver.resolve(store)
        }
        val title = ComposeSupport.stringResource(R.string.settings_theme_title, currentComposer)
        val modeTitle = ComposeSupport.stringResource(R.string.settings_theme_mode, currentComposer)
        val monetTitle = ComposeSupport.stringResource(R.string.settings_theme_monet, currentComposer)
        val monetSummary = ComposeSupport.stringResource(R.string.settings_theme_monet_summary, currentComposer)
        val blurTitle = ComposeSupport.stringResource(R.string.settings_theme_blur, currentComposer)
        val bottomBlurTitle = ComposeSupport.stringResource(R.string.settings_theme_bottom_bar_blur, currentComposer)
        val backTitle = ComposeSupport.stringResource(R.string.settings_predictive_back, currentComposer)
        val state = theme
        val modes = listOf(ThemeMode.System, ThemeMode.Light, ThemeMode.Dark)
        val rowModifier = Modifier.padding(horizontal = 16.dp)
        SettingsSection.show(title, onBack) {
            item("themeMode") {
                DropdownUtils.dropdown(
                    modeTitle, modes.map { it.name }, modes.indexOf(state.themeMode).coerceAtLeast(0),
                    { index -> put(ThemeResolver.KEY_MODE, modes[index].name) }, rowModifier, !busy, null, { _ -> },
                )
            }
            item("monet") {
                ToggleUtils.toggleItem(state.monetEnabled, { v -> put(ThemeResolver.KEY_MONET, v.toString()) }, monetTitle, rowModifier,
                    monetSummary, null, !busy)
            }
            // As ThemeSettings (pending) lays it out, pure black sits in the colour section with dynamic colour on.
            if (state.monetEnabled) {
                item("pureBlack") {
                    ToggleUtils.toggleItem(state.pureBlack, { v -> put(ThemeResolver.KEY_PURE_BLACK, v.toString()) }, "Pure black", rowModifier, null, null, !busy)
                }
            }
            item("blur") {
                ToggleUtils.toggleItem(state.blurEnabled, { v -> put(ThemeResolver.KEY_BLUR, v.toString()) }, blurTitle, rowModifier, null, null, !busy)
            }
            item("bottomBarBlur") {
                ToggleUtils.toggleItem(state.bottomBarBlur, { v -> put(ThemeResolver.KEY_BOTTOM_BAR_BLUR, v.toString()) }, bottomBlurTitle,
                    rowModifier, null, null, !busy)
            }
            item("predictiveBack") {
                ToggleUtils.toggleItem(state.predictiveBack, { v -> put(ThemeResolver.KEY_PREDICTIVE_BACK, v.toString()) }, backTitle,
                    rowModifier, null, null, !busy)
            }
            item("densityScale") {
                DensityScaleSettings.densityScaleSetting(state.densityScale, { v: Any? -> put(ThemeResolver.KEY_DENSITY_SCALE, v.toString()) },
                    rowModifier, currentComposer, 0)
            }
        }
    }
}
