/*
 * The view model of the core-settings pages (network options, DNS, port control, performance):
 * `state` is SettingsStore's state, which the pages collect; each setter saves a changed copy
 * through the store (the change applies at the next start or reload of the core).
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

    fun setUnifiedDelay(value: Boolean?) = update { it.copy(unifiedDelay = value) }

    fun setAllowLan(value: Boolean?) = update { it.copy(allowLan = value) }

    fun setIpv6(value: Boolean?) = update { it.copy(ipv6 = value) }

    fun setTcpConcurrent(value: Boolean?) = update { it.copy(tcpConcurrent = value) }

    /** Applies a change to the dns section (DnsResultUpdater / ConfigEditor produce it). */
    fun updateDns(transform: (DnsResult) -> DnsResult) = update { it.copy(dnsResult = transform(it.dnsResult ?: DnsResult())) }
}
