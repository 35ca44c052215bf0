/*
 * ThemeContent: content of two ServiceInstaller destinations built from the navigation state alone:
 * kind 0 AgeKeyRoute (the age key page), kind 1 OpenSourceLibraries (LibrariesScreenKt.LibrariesScreen:
 * back pops, a library row opens its URL).
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalUriHandler

class ThemeContent(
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
            // LEFT: the age key page (AgeKeyPair / KeyActions / KeyClipboard rows in ContentLambda's
            // second switch, case 1) has no top-level composable yet; nothing is drawn.
            0 -> Unit
            else -> {
                val uriHandler = LocalUriHandler.current
                LibrariesScreenKt.LibrariesScreen(
                    { provider.pop() },
                    { library: Any? -> uriHandler.openUri((library as LibraryInfo).url) },
                    currentComposer, 0,
                )
            }
        }
    }
}
