/*
 * The connections page state: the search query, the core's live connection list and its
 * upload/download totals, and whether the search field has focus. Java builds it through the
 * (searchQuery, mask) constructor and copy(state, ..., mask) (StateUpdateAction kinds 5 and 8).
 */
package unnamed

import kotlinx.serialization.json.JsonObject

data class ConnectionUiState(
    @JvmField val searchQuery: String = "",
    @JvmField val connections: List<JsonObject> = emptyList(),
    @JvmField val uploadTotal: Long = 0L,
    @JvmField val downloadTotal: Long = 0L,
    @JvmField val searchFocused: Boolean = false,
) {
    /** An empty state that keeps only searchQuery; mask (the decompiled default mask) is unused. */
    @Suppress("UNUSED_PARAMETER")
    constructor(searchQuery: String, mask: Int) : this(searchQuery = searchQuery)

    companion object {
        /**
         * Java form of copy(): bit 0 of mask keeps connections, bit 1 uploadTotal, bit 2
         * downloadTotal, bit 4 searchFocused; a null connections keeps the old list too.
         */
        @JvmStatic
        fun copy(state: ConnectionUiState, connections: List<JsonObject>?, uploadTotal: Long, downloadTotal: Long,
                 searchFocused: Boolean, mask: Int): ConnectionUiState = state.copy(
            connections = if (mask and 1 != 0 || connections == null) state.connections else connections,
            uploadTotal = if (mask and 2 != 0) state.uploadTotal else uploadTotal,
            downloadTotal = if (mask and 4 != 0) state.downloadTotal else downloadTotal,
            searchFocused = if (mask and 16 != 0) state.searchFocused else searchFocused,
        )
    }
}
