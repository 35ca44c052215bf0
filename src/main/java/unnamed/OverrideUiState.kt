/*
 * What the override pages show: the stored overrides (OverrideStore's list) and whether an
 * operation is running (busy; the buttons are disabled meanwhile). copy(current, overrides, busy,
 * mask) is the callers' field-by-field copy: a set bit i keeps field i of [current].
 * (ProxyStatusScreens' OverrideListState is this.)
 */
package unnamed

data class OverrideUiState(
    @JvmField val overrides: List<OverrideEntry> = emptyList(),
    @JvmField val busy: Boolean = false,
) {
    companion object {
        @JvmStatic
        fun copy(current: OverrideUiState, overrides: List<OverrideEntry>?, busy: Boolean, mask: Int): OverrideUiState =
            OverrideUiState(
                if (mask and 1 != 0 || overrides == null) current.overrides else overrides,
                if (mask and 2 != 0) current.busy else busy,
            )
    }
}
