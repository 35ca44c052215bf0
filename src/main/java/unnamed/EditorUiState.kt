/*
 * A text editor screen's state (StateUpdateAction kind 15 stores a save/load result: message and
 * text): the pending message, the text, whether it is loading, and the file's path, title and
 * error. Guessed from that one use.
 */
package unnamed

data class EditorUiState(
    @JvmField val message: SnackbarMessage? = null,
    @JvmField val text: String? = null,
    @JvmField val loading: Boolean = false,
    @JvmField val path: String? = null,
    @JvmField val title: String? = null,
    @JvmField val error: String? = null,
) {
    companion object {
        /** Java form of copy(): each set bit of mask keeps that field (bit 0 message ... bit 5 error). */
        @JvmStatic
        fun copy(state: EditorUiState, message: SnackbarMessage?, text: String?, loading: Boolean,
                 path: String?, title: String?, error: String?, mask: Int): EditorUiState = EditorUiState(
            if (mask and 1 != 0) state.message else message,
            if (mask and 2 != 0) state.text else text,
            if (mask and 4 != 0) state.loading else loading,
            if (mask and 8 != 0) state.path else path,
            if (mask and 16 != 0) state.title else title,
            if (mask and 32 != 0) state.error else error,
        )
    }
}
