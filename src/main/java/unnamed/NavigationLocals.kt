/*
 * Composition locals of the page navigation. `disabled`: true while the page's back handler must
 * not take back presses (ScreenPopLambda reads it before installing its pop handler); nothing
 * provides it yet, so back is handled by default.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object NavigationLocals {
    @JvmField
    val disabled: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }
}
