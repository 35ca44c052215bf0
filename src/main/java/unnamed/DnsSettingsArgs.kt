/*
 * The view model of the core-settings pages (network options, DNS, port control, performance):
 * `state` is SettingsStore's state, which the pages collect; each setter saves a changed copy
 * through the store (the change applies at the next start or reload of the core). The network
 * switches' setters make the copy with DnsResultUpdater 4-7.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

class DnsSettingsArgs(private val store: SettingsStore) {
    @JvmField
    val state: StateFlow<DnsSettingsUiState> = store.state

    /** Saves transform(current state) when it differs. */
    fun update(transform: (DnsSettingsUiState) -> DnsSettingsUiState) {
        val current = store.state.value
        val next = transform(current)
        if (next != current) store.save(next)
    }

    fun setUnifiedDelay(value: Boolean?) = update { DnsResultUpdater(value, 4).invoke(it) as DnsSettingsUiState }

    fun setAllowLan(value: Boolean?) = update { DnsResultUpdater(value, 6).invoke(it) as DnsSettingsUiState }

    fun setIpv6(value: Boolean?) = update { DnsResultUpdater(value, 5).invoke(it) as DnsSettingsUiState }

    fun setTcpConcurrent(value: Boolean?) = update { DnsResultUpdater(value, 7).invoke(it) as DnsSettingsUiState }

    /** Applies a change to the dns section (DnsResultUpdater / ConfigEditor produce it). */
    fun updateDns(transform: (DnsResult) -> DnsResult) = update { it.copy(dnsResult = transform(it.dnsResult ?: DnsResult())) }
}
