/*
 * StatusContent: ServiceInstaller's content for RouteTraffic, the one destination besides the main
 * screen that gets the subscription view model, and the only one that gets the preference
 * reader/writer callbacks and the shared state AppContent hands over.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

class StatusContent(
    @JvmField val preferenceStore: PreferenceStore,
    /** The subscription list's view model (as MainScreenContent.session). */
    @JvmField val session: SubscriptionViewModel,
    /** Reads a preference: key -> text (AppContent: prefs.getString(key)). */
    @JvmField val reader: Function1<Any?, Any?>,
    /** Writes a preference: Pair(key, text) (AppContent: prefs.putString). */
    @JvmField val writer: Function1<Any?, Any?>,
    @JvmField val provider: NavigationState,
    @JvmField val state: State<*>,
) : Function3<Any?, Composer, Int, Unit> {

    private val content: @Composable () -> Unit = { Page() }

    override fun invoke(key: Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @Composable
    private fun Page() {
        // LEFT: no composable in the tree takes this set of dependencies and the content lambda
        // that drew the page is missing, so the page (its name RouteTraffic is a decompiler guess)
        // is not known: nothing is drawn.
    }
}
