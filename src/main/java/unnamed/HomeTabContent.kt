/*
 * HomeTabContent: the home tab, a lazy list of the home pieces:
 * the status card (HomeStatusComponents.StatusCard), the control buttons (GroupingRules.buttons:
 * Home.StartButton while stopped, Home.ReloadButton/StopButton/RestartButton while running), the
 * speed panel (ProgressBars.ProgressBar: ContentLambda case 0 over the recent /traffic rates; a tap
 * opens the speed detail, the active connections by rate) beside the latency panel (the three
 * LatencyTarget probes through GLOBAL), the address and system row (SystemInfoContent kind 0: the
 * address card, ContentLambda case 15: IP, network kind, interface, and the system card: CPU of
 * the core and its memory), the providers' subscription usage (ProgressBars.SubscriptionProgressBar)
 * and the tool cards (ScreenContentLambda kind 4), which open the routes "provider", "connection",
 * "log" and "dns" through AppContent.LocalTabs.
 * Start goes through ProxyViewModel.toggleService (VPN consent first, then the controller's start
 * in the stored mode); stop, restart and reload go to ProxyServiceController (Koin) for the active
 * profile. The status card shows the pressed action (StatusToggle) until the service settles.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calnolio.android.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import org.koin.core.context.GlobalContext

object HomeTabContent {

    /** How many one-second traffic samples the speed panel's graph keeps. */
    private const val HISTORY_SIZE = 60

    /**
     * The home tab. startTime is the status card's start time (ServiceStateTracker's
     * "service_started_at" preference, "" while stopped).
     */
    @Composable
    fun Show(proxyViewModel: ProxyViewModel, startTime: String) {
        val uiState by proxyViewModel.uiState.collectAsState()
        val traffic by proxyViewModel.providerTrafficState.collectAsState()
        val ram by proxyViewModel.ramStatsState.collectAsState()
        val cpu by proxyViewModel.cpuStatsState.collectAsState()
        val sampledAt by proxyViewModel.timestampState.collectAsState()
        val controller = remember { GlobalContext.get().get<ProxyServiceController>() }
        val tabs = AppContent.LocalTabs.current
        val scope = rememberCoroutineScope()

        // The action the user pressed, shown by the status card while the service is between states.
        var pressed by remember { mutableStateOf<StatusToggle?>(null) }
        val busy = uiState.isStarting || uiState.isStopping
        LaunchedEffect(busy) { if (!busy) pressed = null }

        // The speed panel opens the speed detail (the active connections with their rates).
        var detailOpen by remember { mutableStateOf(false) }
        if (detailOpen) SpeedDetail { detailOpen = false }

        // The speed graph's samples: one per /traffic tick; cleared when the stats are reset (-1).
        var history by remember { mutableStateOf(SpeedHistory()) }
        LaunchedEffect(sampledAt) {
            history = if (sampledAt < 0L) {
                SpeedHistory()
            } else {
                val now = proxyViewModel.providerTrafficState.value
                SpeedHistory(
                    (history.upload + now.uploadSpeed).takeLast(HISTORY_SIZE),
                    (history.download + now.downloadSpeed).takeLast(HISTORY_SIZE),
                )
            }
        }

        LazyColumn(
            Modifier.fillMaxSize(),
            contentPadding = PaddingValues(vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            item {
            Column(Modifier.padding(horizontal = 16.dp)) {
                HomeStatusComponents.StatusCard(uiState, startTime, pressed, currentComposer, 0)
            }
            }

            item {
            GroupingRules.buttons(
                restartAction = { controller.restart(null) },
                stopAction = {
                    pressed = StatusToggle.Stop
                    ProxyServiceController.stopService(controller)
                },
                reloadAction = { controller.reload(null) },
                startAction = {
                    pressed = StatusToggle.Start
                    proxyViewModel.toggleService()
                },
                isStopping = uiState.isStopping,
                isStarting = uiState.isStarting,
                isReloading = uiState.isRunning,
                isReloadInProgress = false,
            )
            }

            // The speed and latency panels share one height, so the graph fills the speed panel.
            item {
            Row(
                Modifier.fillMaxWidth().height(IntrinsicSize.Min).padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                ProgressBars.ProgressBar(
                    Modifier.weight(1f).fillMaxHeight(),
                    ProgressState(history, speedText(traffic.uploadSpeed), speedText(traffic.downloadSpeed)),
                    true, { detailOpen = true }, currentComposer, 0,
                )
                panel(Modifier.weight(1f).fillMaxHeight()) {
                    Column {
                        title("Latency")
                        LatencyTarget.entries.forEachIndexed { index, target ->
                            val ms = when (target) {
                                LatencyTarget.Baidu -> uiState.latencyBaidu
                                LatencyTarget.Cloudflare -> uiState.latencyCloudflare
                                LatencyTarget.Google -> uiState.latencyGoogle
                            }
                            ComposeUtils.renderRow(
                                target.name, latencyText(ms),
                                Modifier.padding(top = if (index == 0) 8.dp else 4.dp),
                            )
                        }
                    }
                }
            }
            }

            item { SystemInfoContent(cpu, ram, 0).invoke(this, currentComposer, 0) }

            val withTraffic = uiState.providerTraffic.filter { it.hasTraffic }
            if (withTraffic.isNotEmpty()) {
                item {
                Column(
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    title(ComposeSupport.stringResource(R.string.home_providers, currentComposer))
                    withTraffic.forEach { row ->
                        Text(row.displayName, fontSize = 13.sp, maxLines = 1)
                        ProgressBars.SubscriptionProgressBar(
                            Modifier.fillMaxWidth(),
                            TrafficInfo(row.upload, row.download, row.total, row.expire),
                            false, {}, currentComposer, 0,
                        )
                    }
                }
            }
            }

            item {
            Column(Modifier.padding(horizontal = 16.dp)) {
                ComposableSlotLambda(5).invoke(null, currentComposer, 0)
            }
            }
            item {
            ScreenContentLambda(
                true,
                { tabs.open(scope, "provider") },
                { tabs.open(scope, "connection") },
                { tabs.open(scope, "log") },
                { tabs.open(scope, "dns") },
            ).invoke(null, currentComposer, 0)
        }
    }
    }

    /**
     * The speed detail dialog (SpeedComposables.renderSpeedDetail) over the core's /connections stream
     * (ConnectionRepository): one SpeedItem per connection, fastest first, its rates taken from the
     * growth of its byte counters since the previous snapshot; a spinner until the first snapshot.
     */
    @Composable
    private fun SpeedDetail(onDismiss: () -> Unit) {
        val repository = remember { GlobalContext.get().get<ConnectionRepository>() }
        val snapshot by repository.connections.collectAsState()
        var previous by remember { mutableStateOf<Map<String, Pair<Long, Long>>>(emptyMap()) }
        var previousAt by remember { mutableStateOf(0L) }
        var items by remember { mutableStateOf<ImmutableList<SpeedItem>?>(null) }
        LaunchedEffect(snapshot) {
            if (snapshot == null) return@LaunchedEffect
            val all = ConnectionInfo.listOf(snapshot)
            val now = System.currentTimeMillis()
            val seconds = if (previousAt > 0L) ((now - previousAt) / 1000.0).coerceAtLeast(0.001) else 1.0
            val rated = all.map { c ->
                val last = previous[c.id]
                val up = if (last == null) 0L else ((c.upload - last.first).coerceAtLeast(0L) / seconds).toLong()
                val down = if (last == null) 0L else ((c.download - last.second).coerceAtLeast(0L) / seconds).toLong()
                Triple(c, up, down)
            }.sortedByDescending { it.second + it.third }
            items = rated.map { (c, up, down) ->
                val m = c.metadata
                val label = m.host.ifBlank { "${m.destinationIp}:${m.destinationPort}" }
                SpeedItem(c.id, label, "\u2191 ${speedText(up)}  \u2193 ${speedText(down)}")
            }.toImmutableList()
            previous = all.associate { it.id to (it.upload to it.download) }
            previousAt = now
        }
        SpeedComposables.renderSpeedDetail(true, items, onDismiss, currentComposer, 0)
    }

    /** A flat home panel (Panels.Panel, 12 dp inside) around the given content. */
    @Composable
    private fun panel(modifier: Modifier, content: @Composable BoxScope.() -> Unit) {
        @Suppress("UNCHECKED_CAST")
        Panels.Panel(
            modifier, 0f, PaddingValues(12.dp), null, SurfaceStyle.None, false, null,
            content, currentComposer, 0, 0,
        )
    }

    /** A panel's or section's bold 14 sp title. */
    @Composable
    private fun title(text: String) {
        val colors = LocalColors.current.current
        Text(text, color = Color(colors.textPrimary().toULong()), fontSize = 14.sp, fontWeight = FontWeight.Bold, maxLines = 1)
    }

    /** A rate in bytes per second as "1.2 MB/s". */
    private fun speedText(bytesPerSecond: Long): String = ComposeUtils.formatBytes(bytesPerSecond) + "/s"

    /** A probe result: "--" before the first probe, "timeout" after a failed one, else "123 ms". */
    private fun latencyText(ms: Int): String = when {
        ms == 0 -> "--"
        ms < 0 -> "timeout"
        else -> "$ms ms"
    }
}
