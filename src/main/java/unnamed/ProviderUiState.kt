/*
 * The providers page state: the core's proxy and rule providers by name, and whether a
 * load is running. Java resets it through the (mask) constructor (StateUpdateAction kind 8):
 * bit 3 clear (mask 5, a new connection about to refresh) gives a loading state, bit 3 set
 * (mask 15, no connection) an idle empty one.
 */
package unnamed

import kotlinx.serialization.json.JsonObject

data class ProviderUiState(
    @JvmField val proxyProviders: Map<String, JsonObject> = emptyMap(),
    @JvmField val ruleProviders: Map<String, JsonObject> = emptyMap(),
    @JvmField val loading: Boolean = false,
    @JvmField val error: String? = null,
) {
    constructor(mask: Int) : this(loading = mask and 8 == 0)
}
