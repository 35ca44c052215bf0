/*
 * Holds the per-app proxy screen state in one StateFlow, restoring the saved mode and package set
 * from preferences at construction and writing later changes back. Each setter copies the current
 * AppProxyUiState with one field changed and then persists that field, so the flow and preferences
 * stay in step. connect() fills in the installed app list, and filteredApps derives the visible,
 * selection-first list from the state.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.LinkedHashSet
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

class ProxySettingsModel(
    val prefs: PreferenceStore,
    val proxyEngine: PackageUidSource,
    val config: ProxyServiceController,
) : ViewModel() {

    @JvmField
    val state = MutableStateFlow(
        AppProxyUiState(persistentListOf<AppInfo>(), persistentSetOf(), AppProxyMode.AllowAll, "", false, true)
    )
    val uiState = state.asStateFlow()

    @JvmField var proxyMode: AppProxyMode = AppProxyMode.AllowAll
    @JvmField var proxyPackages: PersistentSet<String> = persistentSetOf()
    val filteredApps: StateFlow<List<AppInfo>>

    init {
        // Refiltering only happens when the filter result changes. The sort uses a boolean key, so
        // selected apps come first and keep their original order: [a, b, c] with b selected gives
        // [b, a, c]. WhileSubscribed keeps this running for 5 s after the last collector leaves,
        // and until it is first collected the value stays the empty initial list.
        filteredApps = combine(
            state.map { filterApps(it.apps, it.searchQuery, it.showSystemApps) }.distinctUntilChanged(),
            state.map { it.selectedPackages }.distinctUntilChanged(),
        ) { apps, selectedSet ->
            apps.sortedByDescending { it.packageName in selectedSet }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), persistentListOf())
        val savedMode = prefs.getString("app_proxy_mode", "")
        val mode = AppProxyMode.parse(savedMode)
        val packages = prefs.getStringSet("app_proxy_packages").toPersistentSet()
        proxyMode = mode
        proxyPackages = packages
        state.value = state.value.copy(selectedPackages = packages, mode = mode)
    }

    fun setProxyPackages(packages: PersistentSet<String>) {
        state.value = state.value.copy(selectedPackages = packages)
        prefs.putStringSet("app_proxy_packages", packages)
    }

    suspend fun connect() {
        // The state is read again after the IO load, so changes made while loading are kept and
        // only apps and isLoading are replaced.
        state.value = state.value.copy(isLoading = true)
        val apps = withContext(Dispatchers.IO) { proxyEngine.loadApps() }
        state.value = state.value.copy(apps = apps, isLoading = false)
    }

    fun setProxyMode(mode: AppProxyMode) {
        state.value = state.value.copy(mode = mode)
        prefs.putString("app_proxy_mode", mode.name)
    }

    fun togglePackage(packageName: String) {
        val packages = state.value.selectedPackages
        // Persistent sets return a new set: toggling a in {a, b} yields {b}, and the old state
        // value is left untouched.
        setProxyPackages(if (packages.contains(packageName)) packages.remove(packageName)
            else packages.add(packageName))
    }

    fun getVisiblePackages(): LinkedHashSet<String> {
        val query = state.value.searchQuery
        val value = state.value
        // Reuse the cached list while the query is unchanged.
        val apps = if (query == value.searchQuery) filteredApps.value
        else filterApps(value.apps, query, value.showSystemApps)
        // LinkedHashSet keeps the package names in the order of the filtered list and collapses
        // duplicates.
        val set = LinkedHashSet<String>()
        for (app in apps) {
            set.add(app.packageName)
        }
        return set
    }
}
