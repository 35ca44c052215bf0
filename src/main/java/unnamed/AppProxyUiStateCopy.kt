/*
 * Named-argument copy of AppProxyUiState for Kotlin callers (ProxySettingsModel): the state class
 * is Java, so Kotlin cannot name its parameters; this delegates to its copy$default with the mask
 * of the fields left out.
 */
package unnamed

import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.toImmutableList

@Suppress("UNCHECKED_CAST")
fun AppProxyUiState.copy(
    apps: List<*>? = null,
    selectedPackages: PersistentSet<String>? = null,
    mode: AppProxyMode? = null,
    searchQuery: String? = null,
    showSystemApps: Boolean? = null,
    isLoading: Boolean? = null,
): AppProxyUiState {
    var mask = 0
    if (apps == null) mask = mask or 1
    if (selectedPackages == null) mask = mask or 2
    if (mode == null) mask = mask or 4
    if (searchQuery == null) mask = mask or 8
    if (showSystemApps == null) mask = mask or 16
    if (isLoading == null) mask = mask or 32
    return AppProxyUiState.`copy$default`(
        this,
        apps?.toImmutableList(),
        selectedPackages,
        mode,
        searchQuery,
        showSystemApps ?: false,
        isLoading ?: false,
        mask,
    )
}
