/*
 * The mutation side of a scrollable or draggable state (FlowTask kinds 14-17): scrolls (drags) run
 * one at a time under mutex at their MutatePriority, with handle as the block's receiver, whose
 * scrollBy (dragBy) hands the delta to onDelta; isScrolling (isDragging) is true while a block
 * runs. Foundation's default scrollable/draggable states keep these members private.
 */
package unnamed

import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** onDelta consumes a scroll delta in pixels and returns how much it used. */
class ScrollMutationState(onDelta: (Float) -> Float) {
    val isScrolling: MutableState<Boolean> = mutableStateOf(false)
    val mutex = MutatorMutex()
    val handle: ScrollScope = object : ScrollScope {
        override fun scrollBy(pixels: Float): Float = onDelta(pixels)
    }
}

/** onDelta receives each drag delta in pixels. */
class DragMutationState(onDelta: (Float) -> Unit) {
    val isDragging: MutableState<Boolean> = mutableStateOf(false)
    val mutex = MutatorMutex()
    val handle: DragScope = object : DragScope {
        override fun dragBy(pixels: Float) = onDelta(pixels)
    }
}
