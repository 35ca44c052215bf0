/*
 * The proxy tab's model pieces (ProxyViewModel2, LoadProxiesCoroutine, SuspendActionBlock's group
 * build, SocketChannelRunner.runSelect):
 * - ProxyGroupItem: one group row as the tab shows it (name, type, current member `now`, members
 *   `all`, member delays (-1 = failed), member types, icon, `fixed` = pinned member).
 * - ProxyNodesState: the tab's published state (groups, mode, last error, selected keys).
 * - NodeOverride: one delay result recorded while a load ran (delay, time it was taken).
 * - DelayHistory: those results by node name; LoadProxiesCoroutine applies the newer ones.
 * - GroupSelection: the group view of one core session for one profile (id): its typed api
 *   (SessionHandle over the app's CoreClient), the scope loads run in, key counts, delay history.
 * - ProxyRequestCoroutine: the four fetches of a load (0 config, 1 groups, 2 provider snapshot,
 *   3 every proxy by name), each as a Result so a failed one reads as "no data".
 * - ProxyNodesSource / ProvidersState / ProviderSnapshot: the typed answers of fetches 1, 3, 2.
 */
package unnamed

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

/** One proxy group row of the proxy tab. */
data class ProxyGroupItem(
    val name: String,
    val type: String,
    val now: String,
    val all: List<String>,
    val delays: Map<String, Int>,
    val types: Map<String, String>,
    val icon: String,
    val fixed: String,
) {
    /** Selector groups switch their member on select; the others (url-test, fallback) pin it. */
    val isSelector: Boolean get() = type.equals("Selector", ignoreCase = true)

    /** Groups the core lets the user choose a member of (PUT /proxies/{group}). */
    val isSelectable: Boolean get() = SELECTABLE_TYPES.any { it.equals(type, ignoreCase = true) }

    companion object {
        private val SELECTABLE_TYPES = listOf("Selector", "URLTest", "Fallback")
    }
}

/**
 * The proxy tab's state: groups, the core's mode (lower case), the last error text, selected keys
 * (the groups whose delay test runs: SuspendBlock 11, SuspendBlock2 19), and busy while a delay test
 * of every group's members runs (DispatchingProducer 10, SuspendBlock2 19).
 */
data class ProxyNodesState(
    val nodes: PersistentList<ProxyGroupItem> = persistentListOf(),
    val mode: String = "",
    val error: String = "",
    val selectedKeys: PersistentSet<String> = persistentSetOf(),
    @JvmField val busy: Boolean = false,
) {
    companion object {
        /**
         * copy for Java with the decompiled default mask: bits 0-3 keep nodes, mode, error and
         * selectedKeys (a set bit keeps the current value); busy is always the one given.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(state: ProxyNodesState, nodes: Any?, mode: String?, error: String?, selectedKeys: Any?, busy: Boolean, mask: Int): ProxyNodesState =
            ProxyNodesState(
                if ((mask and 1) != 0) state.nodes else nodes as PersistentList<ProxyGroupItem>,
                if ((mask and 2) != 0) state.mode else mode!!,
                if ((mask and 4) != 0) state.error else error!!,
                if ((mask and 8) != 0) state.selectedKeys else selectedKeys as PersistentSet<String>,
                busy,
            )
    }
}

/** A delay result recorded for one node: the delay in ms (-1 = failed) and when it was taken. */
data class NodeOverride(val value: Int, val timestamp: Long)

/** Delay results by node name, newest per node. */
class DelayHistory {
    private val state = MutableStateFlow<Map<String, NodeOverride>>(emptyMap())
    val records: StateFlow<Map<String, NodeOverride>> = state.asStateFlow()

    fun record(name: String, delay: Int, timestamp: Long = System.currentTimeMillis()) {
        state.update { it + (name to NodeOverride(delay, timestamp)) }
    }
}

/** The proxy tab's view of one core session for the profile [id] (null when none is active). */
class GroupSelection(
    val id: String?,
    val api: SessionHandle,
    val scope: CoroutineScope,
) {
    val profileId: String? get() = id
    val history = DelayHistory()

    /** Reference counts of the keys published as selected. */
    val keyCounts = linkedMapOf<String, Int>()

    /** Set once the saved selections were applied to this session. */
    @Volatile
    var restored = false
}

/** Answer of fetch 1: the proxy groups (GET /group) in the core's order. */
class ProxyNodesSource(@JvmField val nodes: List<ProxyNode>)

/** Answer of fetch 3: every proxy and group by name (GET /proxies). */
class ProvidersState(@JvmField val providers: Map<String, ProxyNode>)

/** Answer of fetch 2: the proxy providers (GET /providers/proxies), their proxies as ProxyNode. */
class ProviderSnapshot(@JvmField val providers: Map<String, ProviderInfo>)

/** One fetch of a proxy-group load, chosen by [kind]; failures (but not cancellation) become a failed Result. */
class ProxyRequestCoroutine(
    private val request: GroupSelection,
    private val kind: Int,
) {
    suspend operator fun invoke(): Result<Any?> =
        try {
            val client = request.api.client
            when (kind) {
                0 -> request.api.fetchConfig()
                1 -> client.fetchGroups().map { groups -> ProxyNodesSource(groups.values.map(::proxyNodeOf)) }
                2 -> client.fetchProviders().map { providers ->
                    ProviderSnapshot(
                        providers.mapValues { (key, info) ->
                            val base = SessionHandle.providerOf(key, info)
                            val proxies = (info["proxies"] as? JsonArray)?.mapNotNull { (it as? JsonObject)?.let(::proxyNodeOf) }.orEmpty()
                            ProviderInfo(63, base.name, base.type, base.vehicleType, base.updatedAt, base.subscriptionInfo, proxies)
                        },
                    )
                }
                else -> client.fetchProxies().map { proxies -> ProvidersState(proxies.mapValues { proxyNodeOf(it.value) }) }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }

    companion object {
        private fun text(obj: JsonObject, key: String): String = (obj[key] as? JsonPrimitive)?.contentOrNull.orEmpty()

        private fun flag(obj: JsonObject, key: String, default: Boolean): Boolean = (obj[key] as? JsonPrimitive)?.booleanOrNull ?: default

        /** mihomo's proxy object as the app's ProxyNode record (history newest first as the core sends it). */
        @JvmStatic
        fun proxyNodeOf(obj: JsonObject): ProxyNode {
            val history = (obj["history"] as? JsonArray)?.mapNotNull { entry ->
                (entry as? JsonObject)?.let { ProxyHistory(text(it, "time"), (it["delay"] as? JsonPrimitive)?.intOrNull ?: 0) }
            }.orEmpty()
            return ProxyNode(
                0x7FF,
                text(obj, "name"),
                text(obj, "type"),
                flag(obj, "alive", true),
                text(obj, "now"),
                CoreClient.membersOf(obj),
                history,
                flag(obj, "udp", false),
                flag(obj, "xudp", false),
                flag(obj, "tfo", false),
                text(obj, "icon"),
                text(obj, "fixed"),
            )
        }
    }
}
