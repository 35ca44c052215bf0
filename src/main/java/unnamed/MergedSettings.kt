/*
 * SettingsDefaults.merge's result for archives without a settings snapshot: the core settings
 * state to write as override.user.json and the string preferences to write back.
 */
package unnamed

class MergedSettings(
    val dnsState: DnsSettingsUiState,
    val strings: Map<String, String>,
)
