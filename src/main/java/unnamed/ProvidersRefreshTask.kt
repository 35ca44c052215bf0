/*
 * Holds three suspend routines. The first runs a scroll animation and settles queued requests. The
 * second refreshes every provider whose type is not "Compatible" in parallel and reports success
 * and failure counts. The third forwards a press and, once the pointer lifts, emits either a
 * released or a cancelled interaction.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.gestures.PressGestureScope
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

class ProvidersRefreshTask {

    suspend fun animateIntoView(
        scope: CoroutineScope,
        node: ScrollAnimationNode,
        viewport: ViewportState,
        animation: AnimationSpec<Float>,
        startTime: Long,
    ) {
        val pendingRequests = node.pendingRequests
        val animationJob = scope.coroutineContext.job
        // Pending requests are cancelled with the cancellation cause, or completed normally otherwise
        var cancellation: CancellationException? = null
        try {
            // Stays true for the whole scroll, and the finally block resets it whatever the
            // outcome.
            node.isAnimating = true
            node.scroller.scroll(MutatePriority.Default) {
                ScrollAnimator.animate(viewport, node, animation, startTime, animationJob)
            }
            // Reached only when the scroll finishes without throwing.
            pendingRequests.resumeAll()
        } catch (e: CancellationException) {
            cancellation = e
            throw e
        } finally {
            node.isAnimating = false
            // Receives the cause on cancellation, and null after success or any other exception.
            pendingRequests.cancelAll(cancellation)
            node.trackingChild = false
        }
    }

    suspend fun refreshProviders(
        viewModel: ProxyViewModel,
        token: SessionHandle,
        scope: CoroutineScope,
        timeoutMillis: Long,
        name: String,
    ) {
        val providersResult = token.fetchProviders()
        // The same check follows each suspension point, so a stale refresh stops before it changes
        // state or shows a result.
        if (!viewModel.isCurrentSession(token, name, timeoutMillis)) return

        providersResult.onFailure { error ->
            AppLogger.write(LogLevel.Warning, "HomeViewModel", "Failed to load providers for update", error)
            viewModel.stateFlow.update { it.copy(isProviderLoading = false) }
            RefreshResultNotifier.show(successCount = 0, failureCount = 1)
            return
        }

        // The !! holds because a failure has already returned. The comparison with "Compatible"
        // ignores case.
        val entries = providersResult.getOrNull()!!.filterValues { it.vehicleType.equals("Compatible", true).not() }
        // A blank provider name falls back to its map key.
        val names = entries.map { entry -> entry.value.name.ifBlank { entry.key } }
        if (!viewModel.isCurrentSession(token, name, timeoutMillis)) return

        val deferreds = names.map { n ->
            scope.async { token.updateProvider(n) }
        }
        // Waits for every update. A failed update is counted here instead of aborting the others,
        // so 5 names with 3 successes leads to show(3, 2).
        val results = deferreds.awaitAll()
        if (!viewModel.isCurrentSession(token, name, timeoutMillis)) return

        val successCount = results.count { it.isSuccess }
        RefreshResultNotifier.show(successCount, results.size - successCount)
        viewModel.refreshTraffic(token, name, timeoutMillis)
    }

    suspend fun trackPress(
        scope: CoroutineScope,
        pressScope: PressGestureScope,
        node: PressableNode,
        position: Long,
        interactions: MutableInteractionSource,
    ) {
        // Launched separately so that awaitRelease runs while beginPress is still in progress.
        val pressJob = scope.launch { PressTracker.beginPress(node, position, interactions) }
        val released = pressScope.tryAwaitRelease()
        pressJob.join()
        val press = node.activePress
        if (press != null) {
            // Emits only when a press was recorded: true gives PressReleased and false gives
            // PressCancelled.
            val event: Interaction = if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press)
            interactions.emit(event)
        }
        // Cleared whether or not an event was emitted.
        node.activePress = null
    }
}
