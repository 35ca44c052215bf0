/*
 * The legacy settings merge of a restore (archives with no settings snapshot): the archive's
 * core settings overrides are laid key by key over the current core settings state (keys it does
 * not carry keep their current value), and the string preferences pass through unchanged.
 */
package unnamed

import kotlinx.serialization.json.JsonObject

object SettingsDefaults {
    @JvmStatic
    fun merge(
        userOverrides: OverrideMap,
        currentDns: DnsSettingsUiState,
        strings: Map<String, String>,
    ): MergedSettings {
        val merged = JsonObject(currentDns.toJson() + userOverrides.values)
        return MergedSettings(DnsSettingsUiState.fromJson(merged), strings)
    }
}
