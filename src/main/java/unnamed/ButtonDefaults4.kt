/*
 * The theme settings page (ThemeRoute, ComposeContentLambda2 4): a SettingsSection sub-page whose
 * list is ThemeSettings' five sections, over the PreferenceStore keys ThemeResolver reads. The page
 * holds the ThemeState read from the store and hands it to the rows; every row writes its key and
 * the page reads the state again (AppContent re-resolves the app's theme when one of those keys
 * changes). It gives the rows their choices: the modes, the palette styles, the accent colours,
 * the floating styles and the bottom-bar modes. The blur rows can't be switched while `busy` (the
 * core is starting or stopping). The predictive-back row's state is DispatchingProducer 27's (the
 * stored value).
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.calnolio.android.R
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

object ButtonDefaults4 {
    private val paletteStyles = listOf("TonalSpot", "Neutral", "Vibrant", "Expressive", "Rainbow", "FruitSalad", "Monochrome", "Fidelity", "Content")
    private val paletteLabels = persistentListOf("Tonal spot", "Neutral", "Vibrant", "Expressive", "Rainbow", "Fruit salad", "Monochrome", "Fidelity", "Content")
    private val accentColors = persistentListOf(
        ActionInput("", "Wallpaper"), ActionInput("#1E88E5", "Blue"), ActionInput("#43A047", "Green"),
        ActionInput("#E53935", "Red"), ActionInput("#8E24AA", "Purple"), ActionInput("#FB8C00", "Orange"),
    )
    private val floatingStyles = persistentListOf(ActionInput("Capsule", "Capsule"), ActionInput("Rounded", "Rounded"))
    private val bottomBarModes = persistentListOf(
        ActionInput("Always", "Always show labels"), ActionInput("Selected", "Selected label only"), ActionInput("Never", "Icons only"),
    )

    @Composable
    @JvmStatic
    fun panel(store: PreferenceStore, busy: Boolean, onBack: () -> Unit) {
        var theme by remember(store) { mutableStateOf(ThemeResolver.resolve(store)) }
        fun put(key: String, value: String): ThemeState {
            store.putString(key, value)
            theme = ThemeResolver.resolve(store)
            return theme
        }
        val composer = currentComposer
        val modes = listOf(ThemeMode.System, ThemeMode.Light, ThemeMode.Dark)
            .map { ActionInput(it.name, ThemeModeLabels.label(it, composer)) }.toPersistentList()
        val predictiveBack = remember(store) { DispatchingProducer(27, store).invoke() as State<*> }
        val sections = ThemeSettings(
            theme, modes, store, { state: Any? -> theme = state as ThemeState },
            ActionHandler { _, input -> put(ThemeResolver.KEY_MODE, input.value) },
            paletteLabels, paletteStyles, accentColors, ActionHandler { _, input -> put(ThemeResolver.KEY_ACCENT_COLOR, input.value) },
            null, !busy,
            { on: Any? -> put(ThemeResolver.KEY_SWIPE_DISMISS, on.toString()) }, theme.swipeDismiss,
            { _: Any? -> theme = ThemeResolver.resolve(store) }, predictiveBack,
            floatingStyles, ActionHandler { _, input -> put(ThemeResolver.KEY_FLOATING_STYLE, input.value) },
            bottomBarModes, ActionHandler { _, input -> put(ThemeResolver.KEY_BOTTOM_BAR_MODE, input.value) },
        )
        SettingsSection.show(ComposeSupport.stringResource(R.string.settings_theme_title, currentComposer), onBack) {
            sections.invoke(this)
        }
    }
}
