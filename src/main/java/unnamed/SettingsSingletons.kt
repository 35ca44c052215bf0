/*
 * SettingsSingletons: shared content of the settings list. emptyResults is the one list item shown when
 * a settings search matches nothing (SettingsScreenLambda stage 1 in search mode): ComposableSlotLambda
 * 21, the "settings_search_empty" text, centred in the list's width.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

object SettingsSingletons {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val emptyResults: Function3<LazyItemScope, Composer, Int, Unit> =
        ComposableSlotLambda(21) as Function3<LazyItemScope, Composer, Int, Unit>
}
