/*
 * Commits a prepared sync result for one profile along one of two paths chosen by isPending: a
 * pending profile is applied with a resolved source host, while an imported one is rewritten in
 * the store. Both paths first require the stored profile to exist and match the request id, and
 * both mark it imported before changing it.
 */
package unnamed

import com.calnolio.android.data.bridge.FetchedProfile
import java.net.URI
import kotlinx.datetime.Clock

suspend fun runProfileSync(
    context: ProfileUpdater,
    prepared: FetchedProfile,
    request: Subscription,
    uuid: TrafficInfo?,
    isPending: Boolean,
    displayName: String,
) {
    with(context.profileManager) {
        if (isPending) {
            val pending = requireNotNull(context.store.getPendingProfile(displayName)) {
                "Pending profile $displayName disappeared during commit"
            }
            // A pending entry owned by another request throws IllegalStateException before
            // anything is marked imported.
            check(pending.id == request.id)
            context.store.markImported(displayName)
            val imported = prepared.builtinChains
            // Local files carry no source host; otherwise fall back to the URL's host, then the default.
            val sourceHost = if (request.isLocalFile) {
                ""
            } else {
                // A blank fallbackHost and an unparsable URL both yield a blank host, so
                // context.fallback is used.
                prepared.fallbackHost
                    .ifBlank { runCatching { URI(request.sourceLocation).host }.getOrNull().orEmpty() }
                    .ifBlank { context.fallback }
            }
            applyProfile(displayName, true, uuid, imported, sourceHost)
            return
        }

        val existing = requireNotNull(context.store.getProfile(displayName)) {
            "Imported profile $displayName disappeared during update"
        }
        check(existing.id == request.id)
        context.store.markImported(displayName)
        val updated = prepared.builtinChains
        context.store.getProfile(displayName)?.let {
            context.store.saveProfile(
                it.copy(
                    lastUpdatedAt = Clock.System.now(),
                    trafficInfo = uuid,
                    builtinChainProxyNames = updated,
                ),
            )
        }
    }
}
