/*
 * The holder of a text editor screen's EditorUiState (StateUpdateAction kind 15 applies a
 * (message, text) result to it).
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class EditorViewModel : ViewModel() {
    @JvmField val uiState = MutableStateFlow(EditorUiState())
}
