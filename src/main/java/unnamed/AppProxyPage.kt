/*
 * The per-app proxy page (route settings.app_proxy, ContentHolder kind 7; the dependency is the
 * ProxySettingsModel). From the top: the mode (all apps / only selected / all but selected, set
 * through PolicyAction 0-2), the search field and the system-apps switch (both written into the
 * model's AppProxyUiState), a menu whose items are SelectionActionCallback 0-2 (select the shown
 * apps, clear, invert the shown apps; the menu's expanded state is the callback's busy flag), and
 * the shown apps (ProxySettingsModel.filteredApps), each with a checkbox that toggles its package.
 * The installed apps are loaded (ProxySettingsModel.connect) the first time the page opens.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calnolio.android.R
import org.koin.core.context.GlobalContext

object AppProxyPage {
    /** The mode rows in PolicyAction's index order. */
    private val MODES = listOf(
        AppProxyMode.AllowAll to "All apps",
        AppProxyMode.AllowSelected to "Only selected apps",
        AppProxyMode.DenySelected to "All apps except selected",
    )

    /** The menu items in SelectionActionCallback's kind order. */
    private val SELECTION_ACTIONS = listOf("Select shown", "Clear selection", "Invert shown")

    @JvmStatic
    @Composable
    fun Show(dependency: Any?, navigation: NavigationState) {
        val model = remember(dependency) { dependency as? ProxySettingsModel ?: GlobalContext.get().get<ProxySettingsModel>() }
        val state by model.uiState.collectAsState()
        val shown by model.filteredApps.collectAsState()
        val menuOpen: MutableState<Boolean> = remember { mutableStateOf(false) }
        LaunchedEffect(model) {
            if (model.uiState.value.apps.isEmpty()) model.connect()
        }
        val colors = LocalColors.current.current
        val primary = Color(colors.textPrimary().toULong())
        val secondary = Color(colors.textSecondary().toULong())

        SettingsSection.show(ComposeSupport.stringResource(R.string.app_proxy_title, currentComposer), { navigation.pop() }) {
            item("modeTitle") {
                Text(
                    ComposeSupport.stringResource(R.string.proxy_mode, currentComposer),
                    color = secondary, fontSize = 13.sp,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                )
            }
            MODES.forEachIndexed { index, (mode, title) ->
                item("mode$index") {
                    val choose = { PolicyAction(model, index).invoke(); Unit }
                    Row(
                        Modifier.fillMaxWidth().heightIn(min = 48.dp).clickable(onClick = choose).padding(horizontal = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(selected = state.mode == mode, onClick = choose)
                        Text(title, color = primary, fontSize = 16.sp)
                    }
                }
            }
            item("search") {
                OutlinedTextField(
                    value = state.searchQuery ?: "",
                    onValueChange = { text -> model.state.value = model.state.value.copy(searchQuery = text) },
                    label = { Text("Search apps") },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
                )
            }
            item("systemApps") {
                ToggleUtils.toggleItem(
                    state.showSystemApps,
                    { v -> model.state.value = model.state.value.copy(showSystemApps = v) },
                    "Show system apps",
                    Modifier.padding(horizontal = 16.dp),
                )
            }
            item("selection") {
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text("${state.selectedPackages.size} selected", color = secondary, fontSize = 13.sp, modifier = Modifier.weight(1f))
                    Box {
                        TextButton(onClick = { menuOpen.value = true }) { Text("\u22EE", color = primary, fontSize = 18.sp) }
                        DropdownMenu(expanded = menuOpen.value, onDismissRequest = { menuOpen.value = false }) {
                            SELECTION_ACTIONS.forEachIndexed { kind, title ->
                                DropdownMenuItem(
                                    text = { Text(title) },
                                    onClick = { SelectionActionCallback(model, menuOpen, kind).invoke(kind) },
                                )
                            }
                        }
                    }
                }
            }
            when {
                state.isLoading -> item("loading") {
                    Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                }
                shown.isEmpty() -> item("empty") {
                    Text(
                        ComposeSupport.stringResource(R.string.app_proxy_no_match, currentComposer),
                        color = secondary, fontSize = 14.sp,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
                    )
                }
                else -> for (app in shown) {
                    item("app:" + app.packageName) {
                        val checked = state.selectedPackages.contains(app.packageName)
                        Row(
                            Modifier.fillMaxWidth().heightIn(min = 56.dp)
                                .clickable { model.togglePackage(app.packageName) }
                                .padding(horizontal = 8.dp, vertical = 4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Checkbox(checked = checked, onCheckedChange = { model.togglePackage(app.packageName) })
                            Column(Modifier.weight(1f).padding(start = 4.dp)) {
                                Text(app.label, color = primary, fontSize = 16.sp)
                                Text(app.packageName, color = secondary, fontSize = 12.sp)
                            }
                            if (app.isSystem) {
                                Text("system", color = secondary, fontSize = 11.sp, modifier = Modifier.width(56.dp).padding(start = 8.dp))
                            }
                        }
                    }
                }
            }
        }
    }
}
