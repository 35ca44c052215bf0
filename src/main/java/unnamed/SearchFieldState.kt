/*
 * A collapsible search field's state: whether it is expanded (StateUpdateAction kind 16 collapses
 * it when a query is submitted).
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class SearchFieldState(expanded: Boolean = false) {
    @JvmField val expanded: MutableState<Boolean> = mutableStateOf(expanded)
}
