/*
 * The core-settings pages over DnsSettingsArgs (the config editor of DnsSettingsUiState), opened by
 * ScaffoldSlotComposable 1-4: network (SubpageContent: NetworkOptionRow's unified delay, allow LAN,
 * IPv6 and TCP concurrency, and the bind address), port control (DetailPageContent: the inbound
 * ports), system integration (OptionsPageContent: process finding, routing mark, interface
 * fingerprint) and performance (PerformanceSettingsContent: keep-alive, GEO data mode, loader and
 * auto-update). Each is a SettingsSection sub-page whose back arrow runs onBack; every edit goes
 * through DnsSettingsArgs.update, which stores the new state. Switches are the three-way
 * SemanticsStates.ToggleSwitch (not modified keeps the profile's value).
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calnolio.android.R

/** Shared rows of the core-settings pages. */
internal object ClashSettingRows {
    /** A nullable switch: SemanticsStates.ToggleSwitch (not modified = null, enabled, disabled). */
    fun LazyListScope.toggle(key: String, title: String, value: Boolean?, onChange: (Boolean?) -> Unit) {
        item(key) { SemanticsStates.ToggleSwitch(title, value, onChange, null, false, currentComposer, 0, 24) }
    }

    /** A text row; an empty text stores null (the key is left out of the config). */
    fun LazyListScope.text(key: String, title: String, value: String?, onChange: (String?) -> Unit) {
        item(key) {
            OutlinedTextField(
                value = value ?: "",
                onValueChange = { onChange(it.ifBlank { null }) },
                label = { Text(title) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
            )
        }
    }

    /** A number row; text that is not a number stores null. */
    fun LazyListScope.number(key: String, title: String, value: Int?, onChange: (Int?) -> Unit) =
        text(key, title, value?.toString()) { onChange(it?.trim()?.toIntOrNull()) }
}

object SubpageContent {
    @JvmStatic
    @Composable
    fun SubpageScreen(args: DnsSettingsArgs, onBack: () -> Unit) {
        val settings = args.state.collectAsState()
        val state by settings
        SettingsSection.show(ComposeSupport.stringResource(R.string.network_settings_title, currentComposer), onBack) {
            // NetworkOptionRow 0-3: unified delay, allow LAN, IPv6, TCP concurrent.
            listOf("unifiedDelay", "allowLan", "ipv6", "tcpConcurrent").forEachIndexed { index, key ->
                item(key, content = NetworkOptionRow(args, settings, index) as @Composable LazyItemScope.() -> Unit)
            }
            with(ClashSettingRows) {
                text("bindAddress", "Bind address", state.bindAddress) { v -> args.update { it.copy(bindAddress = v) } }
            }
        }
    }
}

object DetailPageContent {
    @JvmStatic
    @Composable
    fun DetailPageScreen(args: DnsSettingsArgs, onBack: () -> Unit) {
        val state by args.state.collectAsState()
        SettingsSection.show(ComposeSupport.stringResource(R.string.port_control_title, currentComposer), onBack) {
            with(ClashSettingRows) {
                number("port", "HTTP port", state.port) { v -> args.update { it.copy(port = v) } }
                number("socksPort", "SOCKS port", state.socksPort) { v -> args.update { it.copy(socksPort = v) } }
                number("mixedPort", "Mixed port", state.mixedPort) { v -> args.update { it.copy(mixedPort = v) } }
                number("redirPort", "Redirect port", state.redirPort) { v -> args.update { it.copy(redirPort = v) } }
                number("tproxyPort", "TProxy port", state.tproxyPort) { v -> args.update { it.copy(tproxyPort = v) } }
            }
        }
    }
}

object OptionsPageContent {
    @JvmStatic
    @Composable
    fun OptionsPageScreen(args: DnsSettingsArgs, onBack: () -> Unit) {
        val state by args.state.collectAsState()
        SettingsSection.show(ComposeSupport.stringResource(R.string.system_integration_title, currentComposer), onBack) {
            with(ClashSettingRows) {
                text("findProcessMode", "Find process mode", state.findProcessMode) { v -> args.update { it.copy(findProcessMode = v) } }
                number("routingMark", "Routing mark", state.routingMark) { v -> args.update { it.copy(routingMark = v) } }
                text("globalClientFingerprint", "Global client fingerprint", state.globalClientFingerprint) { v -> args.update { it.copy(globalClientFingerprint = v) } }
            }
        }
    }
}

object PerformanceSettingsContent {
    @JvmStatic
    @Composable
    fun PerformanceSettingsScreen(args: DnsSettingsArgs, onBack: () -> Unit) {
        val state by args.state.collectAsState()
        SettingsSection.show(ComposeSupport.stringResource(R.string.performance_settings_title, currentComposer), onBack) {
            with(ClashSettingRows) {
                number("keepAliveInterval", "Keep-alive interval (s)", state.keepAliveInterval) { v -> args.update { it.copy(keepAliveInterval = v) } }
                toggle("geodataMode", "GEO data mode", state.geodataMode) { v -> args.update { it.copy(geodataMode = v) } }
                text("geodataLoader", "GEO data loader", state.geodataLoader) { v -> args.update { it.copy(geodataLoader = v) } }
                toggle("geoAutoUpdate", "GEO auto update", state.geoAutoUpdate) { v -> args.update { it.copy(geoAutoUpdate = v) } }
            }
        }
    }
}
