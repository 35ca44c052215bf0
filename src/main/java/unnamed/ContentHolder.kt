/*
 * ContentHolder: ServiceInstaller's content for six pages, each pairing one dependency with the
 * navigation state; the kind picks the page: 3 FileManagerRoute (operation), 4 RouteTemplates
 * = connections (ConnectionRepository), 5 RouteImport = providers (dispatcher), 6 VpnSettingsRoute (preference store),
 * 7 AppProxyRoute (ProxySettingsModel), 8 AboutRoute (UpdateController: AboutUpdateSection's
 * update part in a scrolling column).
 * (InputConnectionProvider uses the name ContentHolder for something else, an input-connection
 * callback with another constructor shape: that call site needs its own name; ContentInputConnection's
 * InputContentInfo boxes are InputContentInfoHolder.)
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

class ContentHolder(
    @JvmField val kind: Int,
    @JvmField val dependency: Any?,
    @JvmField val provider: NavigationState,
) : Function3<Any?, Composer, Int, Unit> {

    private val content: @Composable () -> Unit = { Page() }

    override fun invoke(key: Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @Composable
    private fun Page() {
        when (kind) {
            8 -> Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                AboutUpdateSection.AboutUpdateContent(dependency as UpdateController, currentComposer, 0)
            }
            3 -> FileManagerPage.Show(dependency, provider)
            4 -> ConnectionsPage.Show(dependency as ConnectionRepository, provider)
            5 -> ProvidersPage.Show(dependency as ProvidersViewModel, provider)
            6 -> VpnSettingsPage.Show(dependency, provider)
            7 -> AppProxyPage.Show(dependency, provider)
            else -> Unit
        }
    }
}
