/*
 * SessionContent: ServiceInstaller's content for two destinations built from the activity's icon
 * cache (ResourceCache, MainActivity.cache) and the navigation state: kind 0 RouteLogs (in a
 * RouteWrapper), kind 1 RouteAbout (in a ScreenPopLambda, so back pops it).
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class SessionContent(
    /** The activity's icon LRU (20 entries) over cache/icons. */
    @JvmField val cache: ResourceCache,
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
            // LEFT: which two pages these are is not known. The route names are the decompiler's
            // guesses (the log page is ComposeContentLambda2 3 over LogsViewModel, registered for
            // RouteBindAddress), no composable in the tree takes the icon cache, and the content
            // lambda that drew them is missing: nothing is drawn.
            else -> Unit
        }
    }
}
