/*
 * ProxyContent: ServiceInstaller's content for RouteNodes (kind 1), the one destination besides the
 * main screen that reads whether root is available (`enabled`), with the preference store and the
 * home view model.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calnolio.android.R

class ProxyContent(
    @JvmField val preferenceStore: PreferenceStore,
    @JvmField val proxyViewModel: ProxyViewModel,
    /** Root available (AppContent passes MainActivity's root state). */
    @JvmField val enabled: Boolean,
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
            // By its dependencies the root settings page ("settings.root"); the tree has no
            // composable for it, so the smallest page is drawn here.
            else -> RootSettingsPage()
        }
    }

    /**
     * Root settings: the run mode (VPN, root TUN, root TPROXY: preference "tun_mode"; the
     * root modes only when root is available), the TUN device name ("root_tun_device"), what
     * happens to tethered devices ("root_tether_mode", bypass/hijack) and on which interfaces
     * ("root_tether_ifaces"), and whether re-attaching to a running core re-applies the rules
     * ("root_attach_force_reapply"). While the core runs in another mode than the chosen one, the page
     * says that a restart applies it (the home view model's state).
     * The interfaces are picked in InterfaceDialog, opened from the row `Root.TetherInterfaces`.
     */
    @Composable
    private fun RootSettingsPage() {
        val mode = remember { mutableStateOf(ServiceMode.fromStorageString(preferenceStore.getString("tun_mode", "vpn"))) }
        val device = remember { mutableStateOf(preferenceStore.getString("root_tun_device", "Calnolio")) }
        val tether = remember { mutableStateOf(DeviceTethering.fromId(preferenceStore.getString("root_tether_mode", "bypass"))) }
        val ifaces = remember { mutableStateOf(preferenceStore.getString("root_tether_ifaces", "wlan1,wlan2")) }
        val picking = remember { mutableStateOf(false) }
        if (picking.value) {
            InterfaceDialog.Show(ifaces.value, { picking.value = false }) { text ->
                ifaces.value = text
                preferenceStore.putString("root_tether_ifaces", text)
                picking.value = false
            }
        }
        val home = proxyViewModel.uiState.collectAsState()
        val colors = LocalColors.current.current
        val secondary = Color(colors.textSecondary().toULong())
        SettingsSection.show(ComposeSupport.stringResource(R.string.root_settings_title, currentComposer), { provider.pop() }) {
            item("mode") {
                Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                    Text(ComposeSupport.stringResource(R.string.root_settings_summary, currentComposer), color = secondary, fontSize = 13.sp)
                    for (option in ServiceMode.entries) {
                        val allowed = option == ServiceMode.Vpn || enabled
                        // The modes as the settings search names them (VPN TUN, ROOT TPROXY).
                        val label = when (option) {
                            ServiceMode.Vpn -> "VPN TUN"
                            ServiceMode.RootTun -> "ROOT TUN"
                            ServiceMode.RootTproxy -> "ROOT TPROXY"
                        }
                        choice(label, mode.value == option, allowed) {
                            mode.value = option
                            preferenceStore.putString("tun_mode", option.value)
                        }
                    }
                }
            }
            if (mode.value != ServiceMode.Vpn) {
                item("device") {
                    OutlinedTextField(
                        device.value,
                        { text: String -> device.value = text; preferenceStore.putString("root_tun_device", text.trim()) },
                        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                        enabled = mode.value == ServiceMode.RootTun,
                        label = { Text("TUN") },
                        singleLine = true,
                    )
                }
                item("tether") {
                    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                        for (option in DeviceTethering.entries) {
                            choice(option.name, tether.value == option, true) {
                                tether.value = option
                                preferenceStore.putString("root_tether_mode", option.id)
                            }
                        }
                        if (tether.value == DeviceTethering.Hijack) {
                            Column(
                                Modifier.fillMaxWidth().clickable { picking.value = true }.padding(vertical = 8.dp)
                                    .testTag("Root.TetherInterfaces"),
                            ) {
                                Text(ComposeSupport.stringResource(R.string.home_interface, currentComposer))
                                Text(ifaces.value.split(',').joinToString(", "), color = secondary, fontSize = 13.sp)
                            }
                        }
                    }
                }
                // TPROXY hooks tethered devices' interfaces (TUN mode routes them without it); where
                // the kernel has no TPROXY (the device-local "root_tproxy_kernel_capable" is "false"),
                // the warning card says they won't be proxied.
                if (mode.value == ServiceMode.RootTproxy && preferenceStore.getString("root_tproxy_kernel_capable", "") == "false") {
                    item("tproxy_warning") { ComposableSlotLambda(9).invoke(this, currentComposer, 0) }
                }
                item("reapply") {
                    val reapply = remember { mutableStateOf(preferenceStore.getString("root_attach_force_reapply", "false") == "true") }
                    ToggleUtils.toggleItem(reapply.value, { on: Boolean ->
                        reapply.value = on
                        preferenceStore.putString("root_attach_force_reapply", on.toString())
                    }, "Force re-apply rules", Modifier.padding(horizontal = 16.dp))
                }
            }
            val state = home.value
            if (state.isRunning && state.tunMode != mode.value) {
                item("restart_hint") { ComposableSlotLambda(6).invoke(this, currentComposer, 0) }
            }
        }
    }

    @Composable
    private fun choice(label: String, selected: Boolean, allowed: Boolean, onSelect: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().clickable(enabled = allowed, onClick = onSelect).padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(selected = selected, onClick = onSelect, enabled = allowed)
            Text(label, Modifier.padding(start = 8.dp))
        }
    }
}
