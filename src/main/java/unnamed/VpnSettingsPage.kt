/*
 * The VPN settings page (route settings.vpn, ContentHolder kind 6; the dependency is the
 * PreferenceStore). One switch per `vpn_*` flag that StartProxyCoroutine reads when it builds the
 * VPN: IPv6, bypass private networks, DNS hijacking, allow bypass and the system HTTP proxy. The
 * flags are stored as the strings "true"/"false", and a missing key shows the same default the
 * start code takes. A change is picked up at the next VPN start.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calnolio.android.R
import org.koin.core.context.GlobalContext

object VpnSettingsPage {
    /** One flag: its preference key, its default (as in StartProxyCoroutine), and its row text. */
    private class Flag(val key: String, val default: Boolean, val title: String, val summary: String)

    private val FLAGS = listOf(
        Flag("vpn_allow_ipv6", false, "IPv6", "Route IPv6 traffic through the VPN"),
        Flag("vpn_bypass_private_network", true, "Bypass private networks", "Keep LAN and other private addresses out of the VPN"),
        Flag("vpn_dns_hijacking", true, "DNS hijacking", "Send all DNS queries to the core"),
        Flag("vpn_allow_bypass", true, "Allow bypass", "Let apps choose to bypass the VPN"),
        Flag("vpn_system_proxy", true, "System HTTP proxy", "Announce the core's HTTP proxy to the system"),
    )

    @JvmStatic
    @Composable
    fun Show(dependency: Any?, navigation: NavigationState) {
        val prefs = remember(dependency) { dependency as? PreferenceStore ?: GlobalContext.get().get<PreferenceStore>() }
        val values = remember(prefs) {
            mutableStateMapOf<String, Boolean>().apply {
                for (flag in FLAGS) put(flag.key, prefs.getString(flag.key, flag.default.toString()) == "true")
            }
        }
        val colors = LocalColors.current.current
        SettingsSection.show(ComposeSupport.stringResource(R.string.vpn_settings_title, currentComposer), { navigation.pop() }) {
            for (flag in FLAGS) {
                item(flag.key) {
                    ToggleUtils.toggleItem(
                        values[flag.key] ?: flag.default,
                        { v ->
                            values[flag.key] = v
                            prefs.putString(flag.key, if (v) "true" else "false")
                        },
                        flag.title,
                        Modifier.padding(horizontal = 16.dp),
                        flag.summary,
                    )
                }
            }
            item("restartNote") {
                Text(
                    "Changes take effect the next time the VPN starts.",
                    color = Color(colors.textSecondary().toULong()),
                    fontSize = 13.sp,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                )
            }
        }
    }
}
