/*
 * A domain list editor's state (StateUpdateAction kind 13 stores a fresh copy of the domain list
 * in it): the domains, the text being typed, its validation error, and busy/dirty flags.
 * Guessed from that one use.
 */
package unnamed

data class DomainListUiState(
    @JvmField val loading: Boolean = false,
    @JvmField val input: String? = null,
    @JvmField val inputError: String? = null,
    @JvmField val domains: List<String> = emptyList(),
    @JvmField val dirty: Boolean = false,
    @JvmField val saving: Boolean = false,
) {
    companion object {
        /**
         * Java form of copy() in the decompiled shape: only domains is taken when it is non-null
         * (mask 1791 keeps every other field); loading, input, inputError, dirty and saving are
         * taken only when mask bits 0, 1, 2, 9 and 10 are clear.
         */
        @JvmStatic
        fun copy(state: DomainListUiState, loading: Boolean, input: String?, inputError: String?,
                 unused1: Any?, unused2: Any?, domains: List<String>?, dirty: Boolean, saving: Boolean,
                 mask: Int): DomainListUiState = state.copy(
            loading = if (mask and 1 != 0) state.loading else loading,
            input = if (mask and 2 != 0) state.input else input,
            inputError = if (mask and 4 != 0) state.inputError else inputError,
            domains = domains ?: state.domains,
            dirty = if (mask and 512 != 0) state.dirty else dirty,
            saving = if (mask and 1024 != 0) state.saving else saving,
        )
    }
}
