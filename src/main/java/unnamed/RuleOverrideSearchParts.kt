/*
 * The search parts of the rule override page (RuleOverrideScreensKt.RuleOverrideSearchPage):
 * SearchHeader, the page's top bar (back, the profile's name, the toolbar RuleOverrideComposable:
 * add, more options, save; below them the collapsed search field, whose tap opens the search), and
 * SearchActions, the open search over the whole page (the scaffold's popup host): the query field,
 * close, and the rules whose text matches the query (the page's filtered indices).
 * The search state is the page's ProxyStatus (TextStyles2.rememberExpandState): text is the field's
 * label, query what the user typed, expansionState whether the search is open.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calnolio.android.R
import kotlinx.collections.immutable.ImmutableList


/** Replaces the page's search state with [change] applied to it. */
@Suppress("UNCHECKED_CAST")
private fun State<*>.updateStatus(change: (ProxyStatus) -> ProxyStatus) {
    val state = this as MutableState<Any?>
    state.value = change(state.value as ProxyStatus)
}

/**
 * The page's top bar. [onBack] leaves the page, [onAdd] opens the editor for a new rule; the
 * toolbar's buttons are enabled while the shown state is the page's profile and not busy
 * ([editable]); its menu opens the template dialogs ([pickerVisible], [saveVisible]).
 */
class SearchHeader(
    @JvmField val backdrop: ShadowLayerRenderer?,
    @JvmField val hasBackdrop: Boolean,
    @JvmField val background: Long,
    @JvmField val queryState: State<*>,
    @JvmField val scrollBehavior: TopAppBarScrollBehavior,
    @JvmField val onBack: Function0<*>,
    @JvmField val editable: Boolean,
    @JvmField val onAdd: Function0<*>,
    @JvmField val viewModel: ProxySettingsViewModel,
    @JvmField val menuExpanded: State<*>,
    @JvmField val uiState: State<*>,
    @JvmField val pickerVisible: State<*>,
    @JvmField val saveVisible: State<*>,
    @JvmField val density: Density,
    @JvmField val isCurrent: Boolean,
    @JvmField val scrollToTop: Function0<*>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        val colors = LocalColors.current.current
        val state = uiState.value as RuleEditorState
        val status = queryState.value as ProxyStatus
        // Until the page's profile is loaded the bar shows no name.
        val title = if (isCurrent) state.profileName ?: state.profileId.orEmpty() else ""
        Column(Modifier.fillMaxWidth().background(Color(background.toULong())).testTag("RuleOverride.TopBar")) {
            Row(
                Modifier.fillMaxWidth().heightIn(min = 56.dp).padding(horizontal = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TextButton(onClick = { onBack.invoke() }, Modifier.testTag("RuleOverride.Back")) {
                    Text(ComposeSupport.stringResource(R.string.common_back, currentComposer))
                }
                // A tap on the title brings the list back to its top.
                Text(
                    title, Modifier.weight(1f).padding(start = 8.dp).clickable { scrollToTop.invoke() },
                    fontSize = 20.sp, maxLines = 1, color = Color(colors.textPrimary().toULong()),
                )
                // GUESS: nothing more happens after a save; the page stays open with the saved state.
                val toolbar = RuleOverrideComposable(editable, onAdd, viewModel, {}, menuExpanded, uiState, pickerVisible, saveVisible)
                toolbar.invoke(this as RowScope, currentComposer, 0)
            }
            // The collapsed search field: the label, or the query while one is set; a tap opens the search.
            Text(
                status.query.ifEmpty { status.text },
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
                    .background(Color(colors.surfaceColor().toULong()), RoundedCornerShape(12.dp))
                    .clickable { queryState.updateStatus { ProxyStatus.copy(it, null, null, ExpansionState.EXPANDED, 0f, null, 27) } }
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .testTag("RuleOverride.Search"),
                color = Color(colors.textSecondary().toULong()), maxLines = 1,
            )
        }
    }
}

/**
 * The open search (drawn over the page while the search state is not COLLAPSED): the query field,
 * close (clears the query, closes the search and brings the list back to its top), and one row
 * per rule in [visibleIndices] (indices into [items]), or the empty line when none matches.
 */
class SearchActions(
    @JvmField val queryState: State<*>,
    @JvmField val scrollToTop: Function0<*>,
    @JvmField val items: ImmutableList<*>,
    @JvmField val visibleIndices: ImmutableList<*>,
    @JvmField val editable: Boolean,
    @JvmField val viewModel: ProxySettingsViewModel,
    @JvmField val onEdit: Function1<Any?, Any?>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        val status = queryState.value as ProxyStatus
        if (status.expansionState != ExpansionState.COLLAPSED) {
            val colors = LocalColors.current.current
            Column(Modifier.fillMaxSize().background(Color(colors.background().toULong())).testTag("RuleOverride.SearchResults")) {
                Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(
                        status.query,
                        { text -> queryState.updateStatus { ProxyStatus.copy(it, null, text, null, 0f, null, 29) } },
                        Modifier.weight(1f).testTag("RuleOverride.SearchField"),
                        placeholder = { Text(status.text) },
                        singleLine = true,
                    )
                    TextButton(onClick = {
                        queryState.updateStatus { ProxyStatus.copy(it, null, "", ExpansionState.COLLAPSED, 0f, null, 25) }
                        scrollToTop.invoke()
                    }) {
                        Text(ComposeSupport.stringResource(R.string.common_close, currentComposer))
                    }
                }
                val empty = ComposeSupport.stringResource(R.string.rule_override_empty, currentComposer)
                LazyColumn(Modifier.fillMaxSize()) {
                    if (visibleIndices.isEmpty()) {
                        item { Text(empty, Modifier.padding(16.dp), color = Color(colors.textSecondary().toULong())) }
                    } else {
                        RuleOverrideScreensKt.addRuleRows(this, items, visibleIndices, editable, viewModel, onEdit)
                    }
                }
            }
        }
    }
}

/** Kind 23: flips the Boolean state it was built with (the rule toolbar's more-options button opens or closes its menu). */
class StateLambda(@JvmField val kind: Int, @JvmField val state: State<*>) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            23 -> {
                @Suppress("UNCHECKED_CAST")
                val flag = state as MutableState<Boolean>
                flag.value = !flag.value
            }
            else -> throw IllegalArgumentException("Unknown state action $kind")
        }
    }
}
