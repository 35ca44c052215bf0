/*
 * The holder of a settings screen's SettingsUiState (StateUpdateAction kind 10 posts snackbar
 * messages into it).
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class SettingsViewModel : ViewModel() {
    @JvmField val uiState = MutableStateFlow(SettingsUiState())
}
