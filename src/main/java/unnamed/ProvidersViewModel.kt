/*
 * The providers page's view model (route "provider", RouteImport; ContentHolder 5 from
 * ServiceInstaller): the core's proxy and rule providers through the core client. Only what its
 * callers use so far; the page content (ContentHolder) is not written yet. One instance app-wide
 * (Koin).
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProvidersViewModel(
    @JvmField val client: CoreClient,
) : ViewModel() {
    /*
     * StateUpdateAction kind 8 rebinds the page to the running core: it cancels both update jobs,
     * sets connection (null while no core runs), resets uiState and calls refresh.
     */
    @JvmField val uiState = MutableStateFlow(ProviderUiState())
    @JvmField var connection: CoreClient? = null
    /** The running provider list load (refresh). */
    @JvmField var countUpdateJob: Job? = null
    /** A running provider update; cancelled with countUpdateJob when the connection changes. */
    @JvmField var intervalUpdateJob: Job? = null

    /** Loads the proxy and rule providers through connection into uiState. */
    fun refresh() {
        val current = connection ?: return
        countUpdateJob?.cancel()
        uiState.update { it.copy(loading = true, error = null) }
        countUpdateJob = viewModelScope.launch {
            val proxies = current.fetchProviders()
            val rules = current.fetchRuleProviders()
            if (connection !== current) return@launch
            uiState.update {
                it.copy(
                    proxyProviders = proxies.getOrNull() ?: it.proxyProviders,
                    ruleProviders = rules.getOrNull() ?: it.ruleProviders,
                    loading = false,
                    error = (proxies.exceptionOrNull() ?: rules.exceptionOrNull())?.let { e -> e.message ?: e.toString() },
                )
            }
        }
    }
}
