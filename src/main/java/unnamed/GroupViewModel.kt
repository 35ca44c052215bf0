/*
 * The collapsed state of named groups (ComposeContentLambda2 10: a group's header row is expanded
 * unless its name is in collapsedGroups; switching it calls setGroupExpanded).
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

data class GroupUiState(@JvmField val collapsedGroups: Set<String> = emptySet())

class GroupViewModel : ViewModel() {
    private val state = MutableStateFlow(GroupUiState())
    val uiState: StateFlow<GroupUiState> = state.asStateFlow()

    fun setGroupExpanded(group: String, expanded: Boolean) {
        state.update {
            it.copy(collapsedGroups = if (expanded) it.collapsedGroups - group else it.collapsedGroups + group)
        }
    }
}
