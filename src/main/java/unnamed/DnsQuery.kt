/*
 * The DNS query tool (home tool / route "dns"): GET /dns/query?name=&type= through the app's
 * CoreClient.
 * - DnsQueryUiState: the chosen record type, the answers of the last query (one "name TTL type
 *   data" line each), its error text, the response status (NOERROR, NXDOMAIN...), whether a query
 *   runs, and how long the last one took.
 * - DnsQueryHandler: what the panel drives (selectType, query); DnsQueryViewModel (its own file) is
 *   the one implementation.
 * - DnsQueryTypes.entries: the record types offered as chips, two rows of three.
 * - DnsQueryAction (the domain field's keyboard action), DnsTypeAction (a type chip), DnsQueryClick
 *   (the Query button): run the handler with the field's text.
 * - TextInputOptions.search(): the domain field's keyboard (URI keys, Search action, no autocorrect).
 */
package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

data class DnsQueryUiState(
    @JvmField val type: String = "A",
    @JvmField val answers: List<String> = emptyList(),
    @JvmField val error: String? = null,
    @JvmField val status: String? = null,
    @JvmField val querying: Boolean = false,
    @JvmField val elapsedMs: Long? = null,
) {
    companion object {
        /** Java form of copy(): each set bit of mask keeps that field of state (bit 0 type ... bit 5 elapsedMs). */
        @JvmStatic
        fun copy(
            state: DnsQueryUiState, type: String?, answers: List<String>?, error: String?, status: String?,
            querying: Boolean, elapsedMs: Long?, mask: Int,
        ): DnsQueryUiState = DnsQueryUiState(
            if (mask and 1 != 0) state.type else type ?: state.type,
            if (mask and 2 != 0) state.answers else answers ?: emptyList(),
            if (mask and 4 != 0) state.error else error,
            if (mask and 8 != 0) state.status else status,
            if (mask and 16 != 0) state.querying else querying,
            if (mask and 32 != 0) state.elapsedMs else elapsedMs,
        )
    }
}

object DnsQueryTypes {
    @JvmField
    val entries: List<String> = listOf("A", "AAAA", "CNAME", "MX", "TXT", "NS")
}

/** What the DNS query panel drives: choose the record type, run a query for a domain. */
interface DnsQueryHandler {
    fun selectType(type: String)

    fun query(domain: String)
}

class DnsQueryAction(private val handler: DnsQueryHandler, private val session: TextFieldState) : KeyboardActionHandler {
    override fun onKeyboardAction(performDefaultAction: () -> Unit) {
        handler.query(session.text.toString())
    }
}

class DnsTypeAction(private val handler: DnsQueryHandler, private val type: String, @Suppress("UNUSED_PARAMETER") row: Int) : () -> Unit {
    override fun invoke() = handler.selectType(type)
}

class DnsQueryClick(@Suppress("UNUSED_PARAMETER") kind: Int, private val handler: DnsQueryHandler, private val session: TextFieldState) : () -> Unit {
    override fun invoke() = handler.query(session.text.toString())
}

object TextInputOptions {
    @JvmStatic
    fun search(): KeyboardOptions = KeyboardOptions(
        autoCorrectEnabled = false,
        keyboardType = KeyboardType.Uri,
        imeAction = ImeAction.Search,
    )
}
