/*
 * The scrollable container side of a bring-into-view request (FlowTask kind 8). A child asks the
 * container (BringIntoViewModifier) to show a rectangle of itself: BoundsRequest computes that
 * rectangle in the container's coordinates each time it is asked (null once either layout is
 * detached), the request waits in the responder's queue as a PendingBringIntoView until the
 * scroll animation has brought it into view, and the responder runs one animation at a time.
 * Foundation keeps these pieces internal; these are only what kind 8 uses.
 */
package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.CancellableContinuation

/** The container a child's request goes to: its layout (null until placed) and its responder. */
interface BringIntoViewModifier {
    val coordinates: LayoutCoordinates?
    val responder: ContentResponder
}

/** Scrolls the container's content to show queued requests. */
interface ContentResponder {
    val queue: BringIntoViewQueue
    /** Whether a scroll animation is running (it takes queued requests as it goes). */
    val isAnimationRunning: Boolean
    /** Whether bounds (container coordinates) lie wholly inside the visible viewport. */
    fun isMaxVisible(bounds: Rect): Boolean
    /** Starts the scroll animation towards the queued requests after delayMillis. */
    fun launchAnimation(delayMillis: Long)
}

/** The waiting requests, outermost first (kind 8 keeps them ordered by containment). */
class BringIntoViewQueue {
    val requests: MutableVector<PendingBringIntoView> = mutableVectorOf()
}

/**
 * The rectangle a child asks to show, in the container's coordinates: rect() of the child (its
 * whole size when rect gives null) moved by the child's position in the container.
 */
class BoundsRequest(
    private val modifier: BringIntoViewModifier,
    private val child: LayoutCoordinates,
    private val rect: () -> Rect?,
) {
    fun compute(): Rect? {
        val container = modifier.coordinates ?: return null
        if (!child.isAttached || !container.isAttached) return null
        val local = rect() ?: Rect(Offset.Zero, child.size.toSize())
        return local.translate(container.localPositionOf(child, Offset.Zero))
    }
}

/** One queued request and the caller waiting for it. */
class PendingBringIntoView(
    val bounds: BoundsRequest,
    val continuation: CancellableContinuation<Unit>,
)
