/*
 * Bring-into-view scrolling of a scroll container (ProvidersRefreshTask.animateIntoView):
 * - ScrollAnimationNode: the container's side of it: its ScrollableState (scroller), whether a
 *   bring-into-view animation is running (isAnimating), whether it is still following the
 *   focused child (trackingChild), and the requests waiting for the animation to end
 *   (pendingRequests: resumed when it finishes, cancelled with its cause when it is cancelled).
 * - ViewportState: how far the viewport still has to scroll (px along the scroll axis) to show
 *   the requested content; 0 once it is in view. Asked again after every pass because the
 *   content can move while it scrolls.
 * - ScrollAnimator.animate: scrolls that distance with the given animation spec, frame by frame
 *   through scroller.dispatchRawDelta (the caller holds the scroll mutex), continuing from
 *   startTime (frame nanos; AnimationConstants.UnspecifiedTime starts a fresh animation), until
 *   the content is in view, the container can scroll no further, or the job ends.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.gestures.ScrollableState
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

class ScrollAnimationNode(@JvmField val scroller: ScrollableState) {
    @JvmField
    @Volatile
    var isAnimating: Boolean = false

    @JvmField
    @Volatile
    var trackingChild: Boolean = false

    @JvmField
    val pendingRequests = Requests()

    /** Callers waiting for the running bring-into-view animation to end. */
    class Requests {
        private val waiting = ArrayList<CancellableContinuation<Unit>>()

        /** Suspends until the running animation finishes (or throws its cancellation). */
        suspend fun await() = suspendCancellableCoroutine<Unit> { cont ->
            synchronized(waiting) { waiting += cont }
            cont.invokeOnCancellation { synchronized(waiting) { waiting -= cont } }
        }

        fun resumeAll() {
            for (cont in drain()) cont.resume(Unit)
        }

        /** Cancels every waiting request with [cause]; a null cause resumes them normally. */
        fun cancelAll(cause: CancellationException?) {
            for (cont in drain()) {
                if (cause == null) cont.resume(Unit) else cont.resumeWithException(cause)
            }
        }

        private fun drain(): List<CancellableContinuation<Unit>> = synchronized(waiting) {
            waiting.toList().also { waiting.clear() }
        }
    }
}

fun interface ViewportState {
    fun remainingDistance(): Float
}

object ScrollAnimator {
    suspend fun animate(
        viewport: ViewportState,
        node: ScrollAnimationNode,
        animation: AnimationSpec<Float>,
        startTime: Long,
        animationJob: Job,
    ) {
        var frameTime = startTime
        var target = viewport.remainingDistance()
        while (target != 0f && animationJob.isActive) {
            var scrolled = 0f
            var blocked = false
            val state = AnimationState(0f, 0f, frameTime, AnimationConstants.UnspecifiedTime, false)
            state.animateTo(target, animation, frameTime != AnimationConstants.UnspecifiedTime) {
                val delta = value - scrolled
                val consumed = node.scroller.dispatchRawDelta(delta)
                scrolled += consumed
                if (delta != 0f && consumed == 0f) {
                    // The container is at its end: nothing more can be shown.
                    blocked = true
                    cancelAnimation()
                }
            }
            if (blocked) return
            frameTime = state.lastFrameTimeNanos
            target = viewport.remainingDistance()
        }
    }
}
