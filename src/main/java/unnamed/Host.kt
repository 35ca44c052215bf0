/*
 * Draws the app's destinations: Page lays one destination's content over the whole screen on the
 * theme's background, Display draws the destination on top of a navigation state's back stack with
 * the content a RouteBuilder registered for it, and pops the stack on back while more than one
 * entry is on it.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.key
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler

class Host(val navigation: NavigationState) {

    @Composable
    fun Page(key: Any?, content: @Composable (Any?) -> Unit) {
        Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
            content(key)
        }
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun Display(routes: RouteBuilder) {
        val stack = navigation.backStack
        val top = stack.lastOrNull() ?: return
        @Suppress("UNCHECKED_CAST")
        val content = routes.contentFor(top) as ((Any?, androidx.compose.runtime.Composer, Int) -> Unit)?
        BackHandler(enabled = stack.size > 1) { navigation.pop() }
        CompositionLocalProvider(Callbacks.key provides navigation) {
            if (content != null) {
                key(top) {
                    DrawEntry(top, content)
                }
            }
        }
    }

    @Composable
    private fun DrawEntry(top: Any, content: (Any?, androidx.compose.runtime.Composer, Int) -> Unit) {
        content(top, androidx.compose.runtime.currentComposer, 0)
    }
}
