/*
 * The holder of a domain list editor's DomainListUiState (StateUpdateAction kind 13 stores a new
 * domain list in it with a compare-and-set loop).
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class DomainListViewModel : ViewModel() {
    @JvmField val uiState = MutableStateFlow(DomainListUiState())
}
