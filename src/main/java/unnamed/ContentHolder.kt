/*
 * ContentHolder: ServiceInstaller's content for six pages, each pairing one dependency with the
 * navigation state; the kind picks the page: 3 FileManagerRoute (operation), 4 RouteTemplates
 * = connections (ConnectionRepository), 5 RouteImport = providers (dispatcher), 6 VpnSettingsRoute (preference store),
 * 7 AppProxyRoute (ProxySettingsModel), 8 AboutRoute (UpdateController: the app's version,
 * AboutUpdateSection's update part, while a newer release is offered its card with the release
 * notes, open and dismiss (ComposeContentLambda2 2, ContentLambda 3), and a row that opens the
 * open-source libraries).
 * (InputConnectionProvider uses the name ContentHolder for something else, an input-connection
 * callback with another constructor shape: that call site needs its own name; ContentInputConnection's
 * InputContentInfo boxes are InputContentInfoHolder.)
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.calnolio.android.R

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
            8 -> {
                val context = AndroidLocals.LOCAL_CONTEXT.current
                val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                val update = (dependency as UpdateController).updateState.collectAsState()
                SettingsSection.show(ComposeSupport.stringResource(R.string.settings_about, currentComposer), { provider.pop() }) {
                    item("version") { Text(context.getString(R.string.app_name) + " " + version, Modifier.padding(16.dp).testTag("About.Version")) }
                    item("update") { AboutUpdateSection.AboutUpdateContent(dependency as UpdateController, currentComposer, 0) }
                    val offer = (update.value.result as? UpdateAvailable)?.info
                    if (update.value.isUpdateAvailable && offer != null) {
                        item("release") {
                            ComposeContentLambda2(null, offer, emptyList<Any>(), 2).invoke(PaddingValues(0.dp), currentComposer, 0)
                            Column(Modifier.padding(horizontal = 16.dp)) {
                                ContentLambda(offer.notes, dependency, offer, UpdateInstaller(), context, 3).invoke(currentComposer, 0)
                            }
                        }
                    }
                    item("libraries") {
                        Text(
                            ComposeSupport.stringResource(R.string.about_open_source, currentComposer),
                            Modifier.fillMaxWidth().clickable { provider.openPage(OpenSourceLibraries.INSTANCE) }.padding(16.dp).testTag("About.Libraries"),
                        )
                    }
                }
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
