/*
 * Loads a proxy group's nodes by running four ProxyRequestCoroutine fetches at once in the given
 * scope, merging them off the caller's context and publishing the merged list to the view model's
 * nodesState. Results are dropped if the view model no longer shows this group after fetching or
 * after merging. History records newer than the load's start are applied on top.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class LoadProxiesCoroutine(
    private val request: GroupSelection,
    private val viewModel: ProxyViewModel2
) {
    suspend operator fun invoke(loaderScope: CoroutineScope) {
        // This is the newest record time before fetching, or 0 when history is empty, so that
        // every record then counts as recent.
        val cutoffTime = request.history.records.value.values
            .maxOfOrNull { it.timestamp } ?: 0L

        val proxiesRequest = loaderScope.async { ProxyRequestCoroutine(request, 1)() }
        val secondRequest = loaderScope.async { ProxyRequestCoroutine(request, 3)() }
        val thirdRequest = loaderScope.async { ProxyRequestCoroutine(request, 2)() }
        val configRequest = loaderScope.async { ProxyRequestCoroutine(request, 0)() }

        // All four requests already run in parallel, so the order here only sets the names. The
        // results map to cases 1, 3, 2 and 0.
        val (firstResult, secondResult, thirdResult, resultHolder) = listOf<Result<Any?>>(
            proxiesRequest.await(),
            secondRequest.await(),
            thirdRequest.await(),
            configRequest.await()
        )

        // If the case 0 fetch fails, this gives null and so an empty mode string.
        val config = resultHolder.getOrNull() as ProfileConfig?
        val lowerName = config?.mode?.lowercase(Locale.ROOT) ?: ""

        // This discards the results if the user switched groups while the fetches ran.
        if (!viewModel.isCurrentGroup(request)) return

        firstResult.onSuccess { proxies ->
            val loaded = withContext(Dispatchers.Default) {
                @Suppress("UNCHECKED_CAST")
                (SuspendActionBlock(secondResult.getOrNull(), thirdResult.getOrNull(), proxies, lowerName, null, 5)
                    as suspend (Any?) -> Any?)(this) as Pair<List<ProxyGroupItem>, Map<String, String>>
            }
            if (!viewModel.isCurrentGroup(request)) return
            // Only records updated after loading started override the loaded nodes.
            val recentRecords = request.history.records.value
                .filterValues { it.timestamp > cutoffTime }
            val nodes = (loaded.first.map { node ->
                ProxyViewModel2.withOverrides(node, recentRecords)
            }).toPersistentList()
            viewModel.groupMap = loaded.second
            viewModel.nodesState.value = viewModel.nodesState.value.copy(
                nodes = nodes,
                mode = lowerName
            )
            if (request.restored) return
            // Once restoreSelections returns true, later loads for this request skip it.
            request.restored = viewModel.restoreSelections(request, nodes)
        }
        // On failure the existing nodes stay and only the error text changes.
        firstResult.onFailure { e ->
            AppLogger.write(LogLevel.Warning, "ProxyViewModel", "loadProxies failed", e)
            viewModel.nodesState.value = viewModel.nodesState.value.copy(
                error = ErrorFormatter.describe(e)
            )
        }
    }
}
