/*
 * The connections page (route RouteTemplates, ContentHolder kind 4 with ServiceInstaller's
 * tracker, the ConnectionRepository): the core's live connection list from the /connections
 * WebSocket, a search field over host, address, network, chains, rule and process, one card per
 * connection (ComposeContentLambda2 index 11: destination, network badge, chain, rule(payload),
 * up/down and process, with its close icon `Connection.Close.<id>`) and a close-all button
 * (`Connection.CloseAllButton`; while a search is typed it closes the connections shown).
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calnolio.android.R
import kotlinx.coroutines.launch

object ConnectionsPage {
    /** ComposeContentLambda2's card body reads no scope member; it only needs a BoxScope argument. */
    private object CardScope : BoxScope {
        override fun Modifier.align(alignment: Alignment): Modifier = this
        override fun Modifier.matchParentSize(): Modifier = this
    }

    /** Whether query (trimmed, any case) occurs in one of the connection's shown texts. */
    @JvmStatic
    fun matches(info: ConnectionInfo, query: String): Boolean {
        val q = query.trim()
        if (q.isEmpty()) return true
        val m = info.metadata
        val texts = listOf(m.host, "${m.destinationIp}:${m.destinationPort}", m.network, m.processPath, info.rule, info.rulePayload) + info.chains
        return texts.any { it.contains(q, ignoreCase = true) }
    }

    @Composable
    fun Show(repository: ConnectionRepository, navigation: NavigationState) {
        val colors = LocalColors.current.current
        val snapshot by repository.connections.collectAsState()
        var query by rememberSaveable { mutableStateOf("") }
        val scope = rememberCoroutineScope()
        val all = remember(snapshot) { ConnectionInfo.listOf(snapshot) }
        val shown = remember(all, query) { all.filter { matches(it, query) } }
        val textColor = Color(colors.textPrimary().toULong())
        val secondary = Color(colors.textSecondary().toULong())
        SettingsSection.show(ComposeSupport.stringResource(R.string.home_connections, currentComposer), { navigation.pop() }) {
            item("search") {
                OutlinedTextField(
                    value = query,
                    onValueChange = { query = it },
                    placeholder = { Text("Search") },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).testTag("Connection.Search"),
                )
            }
            item("bar") {
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The count, then the totals of the snapshot (mihomo's uploadTotal/downloadTotal).
                    val up = ComposeUtils.formatBytes(longOf(snapshot, "uploadTotal"))
                    val down = ComposeUtils.formatBytes(longOf(snapshot, "downloadTotal"))
                    Text("${shown.size}  \u2191 $up  \u2193 $down", fontSize = 13.sp, color = secondary)
                    TextButton(
                        onClick = {
                            val ids = shown.map { it.id }
                            val everything = query.isBlank()
                            scope.launch {
                                if (everything) repository.closeAll() else ids.forEach { repository.close(it) }
                            }
                        },
                        enabled = shown.isNotEmpty(),
                        modifier = Modifier.testTag("Connection.CloseAllButton"),
                    ) { Text("Close all") }
                }
            }
            when {
                // null: no snapshot yet (stream starting) or no core running.
                snapshot == null -> item("loading") {
                    Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                }
                shown.isEmpty() -> item("empty") {
                    val text = if (all.isEmpty()) R.string.home_speed_no_active_connection else R.string.connection_no_match
                    Text(
                        ComposeSupport.stringResource(text, currentComposer),
                        Modifier.fillMaxWidth().padding(32.dp),
                        color = secondary,
                        fontSize = 14.sp,
                    )
                }
                else -> items(shown, key = { it.id }) { info ->
                    Card(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp).testTag("Connection.${info.id}"),
                        colors = CardDefaults.cardColors(containerColor = Color(colors.cardBackground().toULong()), contentColor = textColor),
                    ) {
                        Column(Modifier.padding(12.dp)) {
                            ConnectionCard(info) { scope.launch { repository.close(info.id) } }
                        }
                    }
                }
            }
        }
    }

    /** One connection card's content (ComposeContentLambda2 index 11) in the current column. */
    @Composable
    private fun ConnectionCard(info: ConnectionInfo, onClose: () -> Unit) {
        val body = ComposeContentLambda2(info, info.metadata, onClose, 11)
        @Suppress("UNCHECKED_CAST")
        Lambdas.function3<Any?, Composer, Int, Any?>(body).invoke(CardScope, currentComposer, 0)
    }

    private fun longOf(snapshot: kotlinx.serialization.json.JsonObject?, key: String): Long =
        (snapshot?.get(key) as? kotlinx.serialization.json.JsonPrimitive)?.content?.toLongOrNull() ?: 0L
}
