/*
 * Commits a prepared sync result for one profile along one of two paths chosen by isPending: a
 * pending profile is applied with a resolved source host, while an imported one is rewritten in
 * the store. Both paths first require the stored profile to exist and match the request id, and
 * both mark it imported before changing it.
 */
package unnamed

import java.net.URI

suspend fun runProfileSync(
    context: SyncContext,
    prepared: ServiceResponse,
    request: SyncRequest,
    uuid: NodeFilter,
    isPending: Boolean,
    displayName: String,
) {
    with(context.manager) {
        if (isPending) {
            val pending = requireNotNull(store.getPending(displayName)) {
                "Pending profile $displayName disappeared during commit"
            }
            // A pending entry owned by another request throws IllegalStateException before
            // anything is marked imported.
            check(pending.id == request.id)
            context.tracker.markImported(displayName)
            val imported = prepared.filters
            // Local files carry no source host; otherwise fall back to the URL's host, then the default.
            val sourceHost = if (request.isLocalFile) {
                ""
            } else {
                // A blank fallbackHost and an unparsable URL both yield a blank host, so
                // context.fallback is used.
                prepared.fallbackHost
                    .ifBlank { runCatching { URI(request.url).host }.getOrNull().orEmpty() }
                    .ifBlank { context.fallback }
            }
            applyProfile(displayName, true, uuid, imported, sourceHost)
            return
        }

        val existing = requireNotNull(store.get(displayName)) {
            "Imported profile $displayName disappeared during update"
        }
        check(existing.id == request.id)
        context.tracker.markImported(displayName)
        val updated = prepared.filters
        store.get(displayName)?.let {
            store.upsert(
                it.copy(
                    updatedAt = ProfileClock.now(),
                    nodeFilter = uuid,
                    nodeOrder = updated,
                ),
            )
        }
    }
}
