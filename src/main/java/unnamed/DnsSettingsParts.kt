/*
 * The DNS settings page's pieces (DnsSettingsContent): the page's message host (SnackbarHostState:
 * remembered per page, and composed after the list as the dialog of a pending ListEditRequest or
 * a dismissable message), the summary text of a server list, and the page content
 * (DnsStateLambda): the DNS switches and fields of DnsResult and its three server lists
 * (nameserver, fallback, default-nameserver), each a row that opens a ListEditRequest. Every edit
 * goes through DnsSettingsArgs.updateDns: the switches (three-way ToggleSwitch rows) with
 * DnsResultUpdater 0-3, listen and enhanced mode with ConfigEditor 5 and 4. While DNS is explicitly
 * disabled (enable false) only the switch is shown.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A pending edit of a list of strings, shown by the page's message host as a dialog. */
class ListEditRequest(
    @JvmField val title: String,
    @JvmField val items: List<String>,
    @JvmField val onConfirm: (List<String>) -> Unit,
)

object SnackbarHostHelper {
    /** remember { SnackbarHostState() } for Java callers that pass only the composer. */
    @JvmStatic
    fun rememberSnackbarHostState(composer: Composer): SnackbarHostState {
        composer.startReplaceGroup(-1400318420)
        var host = composer.rememberedValue()
        if (host === Composer.Empty) {
            host = SnackbarHostState()
            composer.updateRememberedValue(host)
        }
        composer.endReplaceGroup()
        return host as SnackbarHostState
    }

    /** A server list's summary: its entries joined, or "Not set" when there are none. */
    @JvmStatic
    fun describe(items: List<*>?, composer: Composer): String =
        if (items.isNullOrEmpty()) "Not set" else items.joinToString(", ")

    /** Composes what the host holds: a list editor for a ListEditRequest, else a message. */
    @JvmStatic
    @Composable
    fun showSnackbars(host: SnackbarHostState) {
        when (val pending = host.state.value) {
            null -> Unit
            is ListEditRequest -> ListEditDialog(pending) { host.state.value = null }
            else -> AlertDialog(
                onDismissRequest = { host.state.value = null },
                confirmButton = { TextButton(onClick = { host.state.value = null }) { Text("OK") } },
                text = { Text(pending.toString()) },
            )
        }
    }

    /**
     * The composable whose restart block is TaggedInvoker kind 1 (a title, an ItemCallback, a
     * message, a handler and a flag). No caller builds that kind and no file tells what it drew, so
     * it shows nothing.
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun show(title: String, callback: ItemCallback?, message: String?, handler: ((Any?) -> Unit)?, flag: Boolean = false) {
    }

    @Composable
    private fun ListEditDialog(request: ListEditRequest, onClose: () -> Unit) {
        var text by remember(request) { mutableStateOf(request.items.joinToString("\n")) }
        AlertDialog(
            onDismissRequest = onClose,
            title = { Text(request.title) },
            text = {
                OutlinedTextField(
                    value = text,
                    onValueChange = { text = it },
                    label = { Text("One entry per line") },
                    modifier = Modifier.fillMaxWidth(),
                )
            },
            confirmButton = {
                TextButton(onClick = {
                    request.onConfirm(text.lines().map { it.trim() }.filter { it.isNotEmpty() })
                    onClose()
                }) { Text("Save") }
            },
            dismissButton = { TextButton(onClick = onClose) { Text("Cancel") } },
        )
    }
}

/** The DNS page's list content (DnsSettingsContent builds it per result, args, host, enabled). */
class DnsStateLambda(
    private val dns: DnsResult?,
    private val args: DnsSettingsArgs,
    private val host: SnackbarHostState,
    private val enabled: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val dns = dns ?: DnsResult()
        with(ClashSettingRows) {
            scope.toggle("dns.enable", "Enable DNS", dns.enable) { v -> args.updateDns { DnsResultUpdater(v, 1).invoke(it) as DnsResult } }
            if (!enabled) return
            scope.text("dns.listen", "Listen", dns.listen) { v -> args.updateDns { ConfigEditor(v, 5).invoke(it) as DnsResult } }
            scope.toggle("dns.ipv6", "IPv6", dns.ipv6) { v -> args.updateDns { DnsResultUpdater(v, 3).invoke(it) as DnsResult } }
            scope.toggle("dns.useHosts", "Use hosts", dns.useHosts) { v -> args.updateDns { DnsResultUpdater(v, 0).invoke(it) as DnsResult } }
            scope.toggle("dns.useSystemHosts", "Use system hosts", dns.useSystemHosts) { v -> args.updateDns { DnsResultUpdater(v, 2).invoke(it) as DnsResult } }
            scope.text("dns.enhancedMode", "Enhanced mode (fake-ip / redir-host)", dns.enhancedMode) { v -> args.updateDns { ConfigEditor(v, 4).invoke(it) as DnsResult } }
            scope.text("dns.fakeIpRange", "Fake-IP range", dns.fakeIpRange) { v -> args.updateDns { it.copy(fakeIpRange = v) } }
        }
        listRow(scope, "dns.nameserver", "Nameservers", dns.nameserver) { v -> args.updateDns { it.copy(nameserver = v) } }
        listRow(scope, "dns.fallback", "Fallback", dns.fallback) { v -> args.updateDns { it.copy(fallback = v) } }
        listRow(scope, "dns.defaultNameserver", "Default nameservers", dns.defaultNameserver) { v -> args.updateDns { it.copy(defaultNameserver = v) } }
    }

    private fun listRow(scope: LazyListScope, key: String, title: String, items: List<String>?, onChange: (List<String>?) -> Unit) {
        scope.item(key) {
            val colors = LocalColors.current.current
            Column(
                Modifier.fillMaxWidth().heightIn(min = 56.dp)
                    .clickable { host.state.value = ListEditRequest(title, items.orEmpty()) { onChange(it.ifEmpty { null }) } }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            ) {
                Text(title, color = Color(colors.textPrimary().toULong()), fontSize = 16.sp)
                Text(
                    SnackbarHostHelper.describe(items, androidx.compose.runtime.currentComposer),
                    color = Color(colors.textSecondary().toULong()),
                    fontSize = 13.sp,
                )
            }
        }
    }
}
