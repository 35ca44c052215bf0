/*
 * ThemeContent: content of two ServiceInstaller destinations built from the navigation state alone:
 * kind 0 AgeKeyRoute (the age key page: a key pair with copy and generate actions), kind 1
 * OpenSourceLibraries (LibrariesScreenKt.LibrariesScreen: back pops, a library row opens its URL).
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.calnolio.android.R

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
            0 -> AgeKeyPage()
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

    /**
     * The age key page: a fresh X25519 pair (generated when the page opens, not stored), its
     * secret and public keys as selectable text, and the key actions (copy either key, generate
     * a new pair; KeyActionsBody).
     */
    @Composable
    private fun AgeKeyPage() {
        val context = AndroidLocals.LOCAL_CONTEXT.current
        val keyPair = remember { mutableStateOf(AgeKeyPair.generate()) }
        val visible = remember { mutableStateOf(true) }
        val actions = remember(keyPair) { KeyActions(keyPair) }
        val clipboard = remember(context) { ClipboardAccessor(ClipboardHost(context)) }
        val secretLabel = ComposeSupport.stringResource(R.string.age_key_secret, currentComposer)
        val publicLabel = ComposeSupport.stringResource(R.string.age_key_public, currentComposer)
        val summary = ComposeSupport.stringResource(R.string.age_key_summary, currentComposer)
        SettingsSection.show(ComposeSupport.stringResource(R.string.age_key_title, currentComposer), { provider.pop() }) {
            item(key = "age_key") {
                val pair = keyPair.value
                Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp).testTag("AgeKey.Page")) {
                    Text(summary, modifier = Modifier.padding(vertical = 8.dp))
                    LabelText.show(secretLabel, pair.secretKey)
                    LabelText.show(publicLabel, pair.publicKey)
                    KeyActionsBody.show(KeyActionsContent(actions, clipboard, pair, "Generate new key", visible, 2))
                }
            }
        }
    }
}
