/*
 * ImportAction: ServiceInstaller's content for three destinations over the import view model:
 * kind 0 RouteDetails (adding a subscription, the key carrying an optional URL, name and update
 * interval: route "subscription.add" and the import deep link), kind 1 RouteBypass, kind 2
 * RouteEvents.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class ImportAction(
    @JvmField val importViewModel: ImportViewModel,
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
            // LEFT: the add-subscription form exists only as pieces (the URL/name/UA/interval
            // fields in ScreenContentLambda and ComposeContentLambda, the add menu in ContentLambda)
            // with no page composable; kinds 1 and 2 are not known. Nothing is drawn.
            else -> Unit
        }
    }
}
