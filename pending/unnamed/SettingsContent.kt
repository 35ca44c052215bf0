/*
 * SettingsContent: ServiceInstaller's content for two destinations over the override view model:
 * kind 1 OverrideListRoute (the overrides list, route "settings.overrides"), kind 0 RouteDnsQuery.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class SettingsContent(
    @JvmField val registry: OverrideViewModel,
    @JvmField val provider: NavigationState,
    @JvmField val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {

    private val content: @Composable () -> Unit = { Page() }

    override fun invoke(key: Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @Composable
    private fun Page() {
        when (kind) {
            // LEFT: the overrides list has no page composable in the tree (its top-bar actions are
            // ComposeContentLambda2 15 and its rows ScreenContentLambda's override item); kind 0 is
            // not known. Nothing is drawn.
            else -> Unit
        }
    }
}
