/*
 * ImportAction: ServiceInstaller's content for three destinations over the import view model:
 * kind 0 RouteDetails (adding a subscription, the key carrying an optional URL, name and update
 * interval: route "subscription.add" and the import deep link), kind 1 RouteBypass, kind 2
 * RouteEvents.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calnolio.android.R

class ImportAction(
    @JvmField val importViewModel: ImportViewModel,
    @JvmField val provider: NavigationState,
    @JvmField val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {

    override fun invoke(key: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Page(key) }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @Composable
    private fun Page(key: Any?) {
        when (kind) {
            0 -> AddSubscriptionPage(key as? RouteDetails)
            // LEFT: kinds 1 (RouteBypass) and 2 (RouteEvents) are not known. Nothing is drawn.
            else -> Unit
        }
    }

    /**
     * The add-subscription form from its pieces: the URL hint card (ComposableSlotLambda 24), the
     * name, URL, user-agent and age-key fields (ComposeContentLambda 16 to 19) each under its label
     * (ComposableSlotLambda 25 to 28), the update-mode picker, the interval field while the
     * mode is Interval, and the download-route picker (ComposeContentLambda 21, 22, 23). Saving
     * imports the URL through the view model (name, URL, interval, route; ImportViewModel.importUrl
     * takes no user agent or age key) and closes the page; a picked file's Uri (content: or file:) is
     * read through the content resolver instead (ImportViewModel.importFile, with the name).
     */
    @Composable
    private fun AddSubscriptionPage(key: RouteDetails?) {
        val name = remember { mutableStateOf<Any?>(key?.name ?: "") }
        val url = remember { mutableStateOf<Any?>(key?.url ?: "") }
        val userAgent = remember { mutableStateOf<Any?>("") }
        val ageKey = remember { mutableStateOf<Any?>("") }
        val initialInterval = key?.intervalMinutes ?: 0L
        val mode = remember { mutableStateOf<Any?>(if (initialInterval > 0) AutoUpdateMode.Interval else AutoUpdateMode.Disabled) }
        val interval = remember { mutableStateOf<Any?>(if (initialInterval > 0) initialInterval.toString() else "") }
        val route = remember { mutableStateOf<Any?>(ImportCallbacks.Direct) }
        SettingsSection.show(ComposeSupport.stringResource(R.string.subscription_url, currentComposer), { provider.pop() }) {
            item("hint") { ComposableSlotLambda(24).invoke(this, currentComposer, 0) }
            item("name_label") { ComposableSlotLambda(25).invoke(this, currentComposer, 0) }
            item("name") { piece(16, name) }
            item("url_label") { ComposableSlotLambda(26).invoke(this, currentComposer, 0) }
            item("url") { piece(17, url) }
            item("user_agent_label") { ComposableSlotLambda(27).invoke(this, currentComposer, 0) }
            item("user_agent") { piece(18, userAgent) }
            item("age_key_label") { ComposableSlotLambda(28).invoke(this, currentComposer, 0) }
            item("age_key") { piece(19, ageKey) }
            item("mode") { piece(21, mode) }
            if (mode.value == AutoUpdateMode.Interval) item("interval") { piece(22, interval) }
            item("route") { piece(23, route) }
            item("save") {
                val link = (url.value as String).trim()
                Button(
                    onClick = {
                        val minutes = if (mode.value == AutoUpdateMode.Interval) (interval.value as String).trim().toLongOrNull() ?: 0L else 0L
                        val uri = android.net.Uri.parse(link)
                        if (uri.scheme == "content" || uri.scheme == "file") importViewModel.importFile(uri, name.value as String)
                        else importViewModel.importUrl(name.value as String, link, minutes, route.value as ImportCallbacks)
                        provider.pop()
                    },
                    enabled = link.isNotEmpty(),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 12.dp),
                ) { Text(ComposeSupport.stringResource(R.string.common_save, currentComposer)) }
            }
        }
    }

    @Composable
    private fun piece(kind: Int, state: MutableState<Any?>) {
        ComposeContentLambda(kind, state).invoke(null, currentComposer, 0)
    }
}
