/*
 * The settings page of one profile (RouteSettings, ComposeContentLambda2 5): a top bar with the
 * profile's name and a back arrow, and rows that open the profile's sub-pages. The rule-edits row
 * shows how many rules the user added and how many built-in rules were disabled (ImportCounts,
 * read from RuleManager's saved edits through OverrideFlow).
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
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
import com.calnolio.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/** The rule edits of one profile: rules added, built-in rules disabled. */
data class ImportCounts(@JvmField val added: Int, @JvmField val removed: Int)

/**
 * The saved rule edits of profile [id], read again each time the profile list [profiles] changes;
 * null while no profile with that id is saved.
 */
class OverrideFlow(profiles: Flow<List<Subscription>>, manager: RuleManager, id: String) :
    Flow<RuleEdits?> by (
        profiles.map { list -> if (list.any { it.id == id }) manager.loadEdits(id) else null }
            .flowOn(Dispatchers.IO)
    )

object ImportHelpers {
    /**
     * [onBack] closes the page, [onOverrideList] opens the list of all overrides, [onOverrides]
     * the overrides applied to this profile, [onRules] and [onRuleSearch] the profile's rule
     * editor pages; [counts] is null until the rule edits are read.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun card(
        profileId: String,
        viewModel: ImportViewModel,
        onBack: () -> Unit,
        onOverrideList: () -> Unit,
        onOverrides: () -> Unit,
        onRuleSearch: () -> Unit,
        counts: ImportCounts?,
        onRules: () -> Unit,
    ) {
        val profiles by viewModel.profileManager.store.observeProfiles().collectAsState()
        val profile = profiles.firstOrNull { it.id == profileId }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(profile?.name ?: profileId) },
                    navigationIcon = {
                        IconButton(onClick = onBack) { Icon(ScreenIcons.close, ComposeSupport.stringResource(R.string.common_close, currentComposer)) }
                    },
                )
            },
        ) { padding ->
            Column(Modifier.fillMaxSize().padding(padding)) {
                ListItem(
                    headlineContent = { Text(ComposeSupport.stringResource(R.string.override_title, currentComposer)) },
                    supportingContent = { Text(ComposeSupport.stringResource(R.string.settings_overrides_summary, currentComposer)) },
                    modifier = Modifier.clickable(onClick = onOverrides),
                )
                ListItem(
                    headlineContent = { Text(ComposeSupport.stringResource(R.string.override_add_method, currentComposer)) },
                    modifier = Modifier.clickable(onClick = onOverrideList),
                )
                ListItem(
                    headlineContent = { Text(ComposeSupport.stringResource(R.string.rule_override_add, currentComposer)) },
                    supportingContent = {
                        Text(
                            if (counts == null) ComposeSupport.stringResource(R.string.rule_override_hint, currentComposer)
                            else "+${counts.added} / -${counts.removed}",
                        )
                    },
                    modifier = Modifier.clickable(onClick = onRules),
                )
                ListItem(
                    headlineContent = { Text(ComposeSupport.stringResource(R.string.rule_override_search, currentComposer)) },
                    modifier = Modifier.clickable(onClick = onRuleSearch),
                )
            }
        }
    }
}
