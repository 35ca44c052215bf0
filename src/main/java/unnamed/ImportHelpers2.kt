/*
 * The overrides applied to one profile (RouteBackup, ComposeContentLambda2 6): every override of
 * the override list (OverrideViewModel.uiState) with a check box that is set when the profile's
 * overrideIds hold its id; ticking one adds it to (or removes it from) the profile's overrideIds
 * (ProfileManager.setProfileFilters, which keeps a pending copy in step); a running core then reloads it when it is the active one
 * (ProfileReloadCoroutine).
 */
package unnamed

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.viewModelScope
import com.calnolio.android.R
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

object ImportHelpers2 {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun content(profileId: String, viewModel: ImportViewModel, overrides: OverrideViewModel, onBack: () -> Unit) {
        val store = viewModel.profileManager.store
        val profiles by store.observeProfiles().collectAsState()
        val profile = profiles.firstOrNull { it.id == profileId }
        val state by overrides.uiState.collectAsState()
        val applied: List<*> = profile?.overrideIds ?: emptyList<Any>()
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(ComposeSupport.stringResource(R.string.override_title, currentComposer)) },
                    navigationIcon = { IconButton(onClick = onBack) { Icon(ScreenIcons.close, ComposeSupport.stringResource(R.string.common_close, currentComposer)) } },
                )
            },
        ) { padding ->
            if (state.overrides.isEmpty()) {
                ListItem(
                    headlineContent = { Text(ComposeSupport.stringResource(R.string.override_empty_hint, currentComposer)) },
                    modifier = Modifier.padding(padding),
                )
            } else {
                LazyColumn(Modifier.fillMaxSize().padding(padding)) {
                    items(state.overrides, key = { it.id }) { entry ->
                        val checked = entry.id in applied
                        ListItem(
                            headlineContent = { Text(entry.name) },
                            supportingContent = { Text(entry.source.value) },
                            trailingContent = {
                                Checkbox(
                                    checked = checked,
                                    enabled = profile != null,
                                    modifier = Modifier.testTag("Overrides.Item." + entry.id + ".Enabled"),
                                    onCheckedChange = { on ->
                                        val p = profile ?: return@Checkbox
                                        val ids = applied.filterIsInstance<String>().filter { it != entry.id } +
                                            (if (on) listOf(entry.id) else emptyList())
                                        viewModel.viewModelScope.launch {
                                            viewModel.profileManager.profileManager.setProfileFilters(p.id, ids, p.overrideSortPreference.filterIsInstance<String>())
                                            // A running core reloads the profile (if active) once the service has settled.
                                            ProfileReloadCoroutine(GlobalContext.get().get(), p.id).invoke(this)
                                        }
                                    },
                                )
                            },
                        )
                    }
                }
            }
        }
    }
}
