/*
 * DnsQueryViewModel: the DNS query tool's state holder and DnsQueryHandler. query() runs
 * GET /dns/query through `connection`, the CoreClient of the current core session (MainActivity /
 * StateUpdateAction set it and cancel queryJob when it changes); uiState carries DnsQueryUiState.
 * The names a query resolved go to the DNS cache page's model (cache), with their TTL.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

class DnsQueryViewModel : ViewModel(), DnsQueryHandler {
    @JvmField val uiState = MutableStateFlow(DnsQueryUiState())
    val state: StateFlow<DnsQueryUiState> = uiState.asStateFlow()

    /** The CoreClient of the running core (null while none runs). */
    @JvmField var connection: CoreClient? = null
    @JvmField var queryJob: Job? = null

    /** The DNS cache page's model (CacheDialogs): the resolved names, flushed through the same core. */
    @JvmField val cache = DnsCacheModel({ connection }, viewModelScope)

    override fun selectType(type: String) {
        uiState.update { it.copy(type = type) }
    }

    override fun query(domain: String) {
        val name = domain.trim()
        val client = connection
        if (name.isEmpty() || uiState.value.querying) return
        if (client == null) {
            uiState.update { it.copy(error = "Core is not running", answers = emptyList(), status = null) }
            return
        }
        val type = uiState.value.type
        uiState.update { it.copy(querying = true, error = null) }
        queryJob = viewModelScope.launch {
            val started = System.currentTimeMillis()
            val result = client.queryDns(name, type)
            val elapsed = System.currentTimeMillis() - started
            result.onSuccess { json ->
                cache.add(entriesOf(json))
                uiState.update { it.copy(querying = false, answers = answersOf(json), status = statusOf(json), error = null, elapsedMs = elapsed) }
            }.onFailure { e ->
                uiState.update { it.copy(querying = false, answers = emptyList(), status = null, error = e.message ?: e.toString(), elapsedMs = elapsed) }
            }
        }
    }

    companion object {
        /** The Answer array as cache entries, one per name: the lowest TTL and the answers' data. */
        @JvmStatic
        fun entriesOf(json: JsonObject): List<DnsCacheEntry> =
            (json["Answer"] as? JsonArray).orEmpty().mapNotNull { it as? JsonObject }
                .groupBy { text(it, "name") }
                .map { (name, answers) ->
                    DnsCacheEntry(
                        name,
                        answers.minOf { (it["TTL"] as? JsonPrimitive)?.contentOrNull?.toLongOrNull() ?: 0L },
                        answers.joinToString(", ") { text(it, "data") },
                    )
                }

        private val STATUS = mapOf(0 to "NOERROR", 1 to "FORMERR", 2 to "SERVFAIL", 3 to "NXDOMAIN", 4 to "NOTIMP", 5 to "REFUSED")

        private fun text(o: JsonObject, key: String) = (o[key] as? JsonPrimitive)?.contentOrNull.orEmpty()

        @JvmStatic
        fun statusOf(json: JsonObject): String? =
            (json["Status"] as? JsonPrimitive)?.intOrNull?.let { STATUS[it] ?: it.toString() }

        /** mihomo's Answer array ({name, type, TTL, data}) as "name TTL type data" lines. */
        @JvmStatic
        fun answersOf(json: JsonObject): List<String> =
            (json["Answer"] as? JsonArray)?.mapNotNull { e ->
                val o = e as? JsonObject ?: return@mapNotNull null
                listOf(text(o, "name"), text(o, "TTL"), text(o, "type"), text(o, "data")).filter { it.isNotEmpty() }.joinToString(" ")
            }.orEmpty()
    }
}
