/*
 * A settings screen's state as StateUpdateAction kind 10 updates it: the pending snackbar message
 * and whether a save is running. Guessed from that one use.
 */
package unnamed

data class SettingsUiState(
    @JvmField val snackbar: SnackbarMessage? = null,
    @JvmField val saving: Boolean = false,
) {
    companion object {
        /** Java form of copy(): bit 0 of mask keeps snackbar, bit 1 keeps saving. */
        @JvmStatic
        fun copy(state: SettingsUiState, snackbar: SnackbarMessage?, saving: Boolean, mask: Int): SettingsUiState =
            state.copy(
                snackbar = if (mask and 1 != 0) state.snackbar else snackbar,
                saving = if (mask and 2 != 0) state.saving else saving,
            )
    }
}
