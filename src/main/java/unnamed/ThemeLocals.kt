/*
 * Theme values the screens read as composition locals. LocalDarkTheme tells whether the app's theme
 * is dark; nothing provides it: its value is computed from the AppColors in effect (LocalColors),
 * which AppTheme.Theme builds from the theme settings.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object ThemeLocals {
    @JvmField
    val LocalDarkTheme: ProvidableCompositionLocal<Boolean> =
        compositionLocalWithComputedDefaultOf { LocalColors.current.currentValue.isDark }
}
