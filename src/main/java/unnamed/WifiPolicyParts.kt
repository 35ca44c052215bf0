/*
 * The pieces of the Wi-Fi policy page (WifiPolicyScreenKt): the page frame (ComposeState:
 * scroll behaviour and scaffold; TopBars.topBar), the blur backdrop lookup, and the page's
 * composable slots: top bar, body (switches, action choice, SSID section), and the SSID section's
 * rows (input, one per saved SSID, current network, permission).
 * ShadowLayers.rememberRenderer gives no backdrop (no blur on this build), so the page always uses
 * the theme background.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calnolio.android.R

/** Runs a composable body on the composer a Java caller hands in (shared by the Kotlin page parts). */
@Suppress("UNCHECKED_CAST")
internal fun runComposable(composer: Composer, body: @Composable () -> Unit) {
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/** A blur backdrop behind the page's bars (none on this build, see the file comment). */

@OptIn(ExperimentalMaterial3Api::class)
object ComposeState {
    /** The collapsing top bar's scroll behaviour (material3 exitUntilCollapsed). */
    @JvmStatic
    fun rememberScrollBehavior(state: Any?, composer: Composer, mask: Int): TopAppBarScrollBehavior {
        var behavior: TopAppBarScrollBehavior? = null
        runComposable(composer) { behavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior() }
        return behavior!!
    }

    /**
     * The page frame: top bar, bottom bar, floating button, snackbar host and content on
     * containerColor (0: the theme background), and the popup host drawn over it all. The floating
     * toolbar slot is unused here.
     */
    @JvmStatic
    fun scaffold(
        modifier: Modifier?, topBar: Function2<Composer, Int, Any?>?, bottomBar: Function2<Composer, Int, Any?>?,
        floatingActionButton: Function2<Composer, Int, Any?>?, fabPosition: Int, floatingToolbar: Any?, toolbarPosition: Int,
        snackbarHost: Function2<Composer, Int, Any?>?, popupHost: Any?, containerColor: Long, insets: Any?,
        content: Function3<PaddingValues, Composer, Int, Any?>, composer: Composer, changed: Int, mask: Int,
    ) {
        runComposable(composer) {
            val background = if (containerColor == 0L) Color(LocalColors.current.current.background().toULong()) else Color(containerColor.toULong())
            Box(Modifier.fillMaxSize()) {
                Scaffold(
                    modifier = modifier ?: Modifier,
                    topBar = { topBar?.invoke(currentComposer, 0) },
                    bottomBar = { bottomBar?.invoke(currentComposer, 0) },
                    snackbarHost = { snackbarHost?.invoke(currentComposer, 0) },
                    floatingActionButton = { floatingActionButton?.invoke(currentComposer, 0) },
                    containerColor = background,
                ) { padding -> content.invoke(padding, currentComposer, 0) }
                // The popup host (a composable slot, e.g. the rule page's open search) is drawn over the whole page.
                @Suppress("UNCHECKED_CAST")
                val popup = popupHost as? Function2<Composer, Int, Any?>
                popup?.invoke(currentComposer, 0)
            }
        }
    }
}

object TopBars {
    /** A page top bar: the navigation slot (back button) and the title. */
    @JvmStatic
    fun topBar(
        modifier: Any?, title: String, a: Any?, b: Any?, c: Any?, d: Any?, navigationIcon: Function2<Composer, Int, Any?>?,
        e: Any?, f: Any?, g: Any?, h: Any?, i: Boolean, j: Boolean, k: Any?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) {
        runComposable(composer) {
            val colors = LocalColors.current.current
            Row(
                ((modifier as? Modifier) ?: Modifier).fillMaxWidth().heightIn(min = 56.dp).padding(horizontal = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                navigationIcon?.invoke(currentComposer, 0)
                Text(title, Modifier.padding(start = 8.dp), fontSize = 20.sp, color = Color(colors.textPrimary().toULong()))
            }
        }
    }
}

/** Runs a composable body as a settingsEntry card content (BoxScope). */
abstract class WifiRowContent : Function3<BoxScope, Composer, Int, Unit> {
    @Composable
    abstract fun Content()

    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = runComposable(composer) { Content() }
}

@Composable
private fun WifiRow(title: String, value: String?, action: String?, onAction: (() -> Unit)?) {
    val colors = LocalColors.current.current
    Row(
        Modifier.fillMaxWidth().heightIn(min = 52.dp).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.weight(1f)) {
            Text(title, color = Color(colors.textPrimary().toULong()), fontSize = 16.sp)
        }
        if (value != null) Text(value, color = Color(colors.textSecondary().toULong()), fontSize = 14.sp)
        if (action != null && onAction != null) TextButton(onClick = onAction) { Text(action) }
    }
}

@Suppress("UNCHECKED_CAST")
private fun State<*>.put(value: Any?) {
    (this as MutableState<Any?>).value = value
}

/** The input row: typed SSID, fill from the current network (leading), add (trailing). */
class SsidInputItem(
    private val env: AppEnvironment?, private val requester: Function1<Any?, Any?>?, private val permissionRequired: String,
    private val scanEmpty: String, private val ssidEmpty: String, private val ssidDuplicate: String,
    private val prefs: PreferenceStore, private val input: State<*>, private val permissionGranted: MutableState<Any?>,
    private val currentSsid: MutableState<Any?>, private val ssids: MutableState<Any?>, private val enabled: MutableState<Any?>,
) : WifiRowContent() {
    @Composable
    override fun Content() {
        val text = input.value as? String ?: ""
        WifiPolicyScreenKt.SsidInputRow(
            text,
            { value: Any? -> input.put(value) },
            {
                if (permissionGranted.value != true) {
                    WifiPolicyScreenKt.addSsid(requester, permissionGranted, currentSsid, enabled, prefs, env, permissionRequired)
                } else {
                    WifiPolicyScreenKt.refreshPermissionState(env, permissionGranted, currentSsid)
                    val current = currentSsid.value as? String
                    if (current.isNullOrBlank()) ToastHelper.show(scanEmpty, false) else input.put(current)
                }
            },
            {
                val ssid = text.trim()
                val saved = (ssids.value as? List<*>).orEmpty()
                when {
                    ssid.isEmpty() -> ToastHelper.show(ssidEmpty, false)
                    ssid in saved -> ToastHelper.show(ssidDuplicate, false)
                    else -> {
                        WifiPolicyScreenKt.saveSsidList(prefs, env, ssids, enabled, ArrayList<Any?>(saved + ssid))
                        input.put("")
                    }
                }
            },
            currentComposer, 0,
        )
    }
}

/** One saved SSID, with its remove button. */
class SsidEntryLambda(
    private val ssid: String, private val prefs: PreferenceStore, private val env: AppEnvironment?,
    private val ssids: MutableState<Any?>, private val enabled: MutableState<Any?>, private val kind: Int,
) : WifiRowContent() {
    @Composable
    override fun Content() {
        val remove = ComposeSupport.stringResource(R.string.common_delete, currentComposer)
        WifiRow(ssid, null, remove) {
            val saved = (ssids.value as? List<*>).orEmpty()
            WifiPolicyScreenKt.saveSsidList(prefs, env, ssids, enabled, ArrayList<Any?>(saved - ssid))
        }
    }
}

/** The network the device is on now (unknown without the permission). */
class CurrentNetworkLambda(
    private val env: AppEnvironment?, private val currentSsid: MutableState<Any?>, private val permissionGranted: MutableState<Any?>, private val kind: Int,
) : WifiRowContent() {
    @Composable
    override fun Content() {
        val title = ComposeSupport.stringResource(R.string.wifi_policy_current, currentComposer)
        val unknown = ComposeSupport.stringResource(R.string.wifi_policy_unknown_ssid, currentComposer)
        WifiRow(title, (currentSsid.value as? String) ?: unknown, null, null)
    }
}

/** The location / nearby-devices permission the SSID is read with; a button while it is missing. */
class PermissionItemLambda(
    private val env: AppEnvironment?, private val requester: Function1<Any?, Any?>?, private val permissionRequired: String,
    private val prefs: PreferenceStore, private val permissionGranted: MutableState<Any?>, private val currentSsid: MutableState<Any?>,
    private val enabled: MutableState<Any?>, private val kind: Int,
) : WifiRowContent() {
    @Composable
    override fun Content() {
        val granted = permissionGranted.value == true
        WifiRow(permissionRequired, if (granted) ComposeSupport.stringResource(R.string.common_enabled, currentComposer) else null,
            if (granted) null else ComposeSupport.stringResource(R.string.common_update, currentComposer)) {
            if (env != null && requester != null) {
                requester.invoke({ _: Any? -> WifiPolicyScreenKt.refreshPermissionState(env, permissionGranted, currentSsid) })
            } else {
                ToastHelper.show(permissionRequired, true)
            }
        }
    }
}

/** The page's top bar: back button and title. */
class TopBarLambda(
    private val backdrop: ShadowLayerRenderer?, private val hasBackdrop: Boolean, private val background: Long,
    private val scrollBehavior: TopAppBarScrollBehavior, private val onBack: Function0<Unit>, private val kind: Int,
) : Function2<Composer, Int, Unit> {
    private var override: OverrideEntry? = null

    /** Kind 3: the override editor's top bar (ProxyStatusScreens), titled with the override's name. */
    constructor(
        backdrop: ShadowLayerRenderer?, hasBackdrop: Boolean, entry: OverrideEntry?, background: Long,
        scrollBehavior: TopAppBarScrollBehavior, onBack: Function0<Unit>, kind: Int,
    ) : this(backdrop, hasBackdrop, background, scrollBehavior, onBack, kind) {
        override = entry
    }

    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        val title = if (kind == 3) override?.name ?: ComposeSupport.stringResource(R.string.override_add_method, currentComposer)
        else ComposeSupport.stringResource(R.string.wifi_policy_title, currentComposer)
        WifiPolicyScreenKt.SectionHeader(title, onBack, currentComposer, 0)
    }
}

/** The page body: enable switch, action on match, notify and hide-monitor switches, then the SSID section. */
class WifiPolicyBodyLambda(
    private val backdrop: ShadowLayerRenderer?, private val scrollBehavior: TopAppBarScrollBehavior, private val env: AppEnvironment?,
    private val requester: Function1<Any?, Any?>?, private val permissionRequired: String, private val prefs: PreferenceStore,
    private val actionLabels: List<String>, private val actionSummary: String, private val items: List<TabItem>,
    private val enabled: MutableState<Any?>, private val permissionGranted: MutableState<Any?>, private val currentSsid: MutableState<Any?>,
    private val notifySwitch: State<*>, private val hideMonitorNotification: State<*>, private val action: State<*>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = runComposable(composer) {
        val pad = Modifier.padding(horizontal = 16.dp)
        LazyColumn(Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection), contentPadding = padding) {
            item(key = "enabled") {
                ToggleUtils.toggleItem(enabled.value == true, { on: Boolean ->
                    if (on) WifiPolicyScreenKt.addSsid(requester, permissionGranted, currentSsid, enabled, prefs, env, permissionRequired)
                    else WifiPolicyScreenKt.setPolicyEnabled(prefs, env, enabled, false)
                }, ComposeSupport.stringResource(R.string.wifi_policy_title, currentComposer), pad)
            }
            item(key = "action") {
                val current = action.value as WifiPolicyAction
                DropdownUtils.dropdown(actionLabels[current.ordinal], actionLabels, current.ordinal, { picked: Int ->
                    val chosen = WifiPolicyAction.entries[picked]
                    prefs.putString("wifi_policy_action", chosen.value)
                    action.put(chosen)
                }, Modifier, summary = actionSummary, onDismiss = {})
            }
            item(key = "notify") {
                ToggleUtils.toggleItem(notifySwitch.value == true, { on: Boolean ->
                    prefs.putString("wifi_policy_notify_switch", on.toString())
                    notifySwitch.put(on)
                }, "Notify on switch", pad)
            }
            item(key = "hideMonitor") {
                ToggleUtils.toggleItem(hideMonitorNotification.value == true, { on: Boolean ->
                    prefs.putString("wifi_policy_hide_monitor_notification", on.toString())
                    hideMonitorNotification.put(on)
                }, "Hide monitor notification", pad)
            }
            FeatureSection.addSection(this, "wifi_policy_ssids", items, 12f, 0)
        }
    }
}
