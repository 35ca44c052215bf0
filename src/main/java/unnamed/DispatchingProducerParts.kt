/*
 * Small types DispatchingProducer's branches work on, with only the members those branches use:
 * FlagHolder (1), InputLexer / StringLexer (3 / 6: the "yet to parse" error texts),
 * BasicMetadataSource (4), SwipeState (5), ResourceHolder (14), EntryProvider (18),
 * SizeTracker / SizeResolver (19), FocusableNode (22), CompositionNode / NodeLocals (24),
 * LayoutCalculator / QualifierX (25), SelectionHolder / SelectionModel / StartPoint / EndPoint (26).
 */
package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Constraints

/** Holds an optional flag value; kind 1 reports whether one is set. */
class FlagHolder(@JvmField val state: State<Any?>)

/** A parser's input with the part not consumed yet (kind 3's end-of-input message). */
abstract class InputLexer {
    abstract fun remainingInput(): String
}

/** A parser over a whole string (kind 6 quotes the source). */
class StringLexer(@JvmField val source: String)

/** A MetadataSource that can describe itself as text (kind 4). */
abstract class BasicMetadataSource : MetadataSource() {
    abstract fun describe(): String
}

/** A swipe's offset and the band within which it settles back (kind 5). */
abstract class SwipeState(@JvmField val threshold: Float) {
    @JvmField var offset: Float = 0f

    /** Returns the swipe to its rest position. */
    abstract fun settle()
}

/** Keeps a resource to close later (kind 14). */
class ResourceHolder(@JvmField val resource: Any?)

/** Supplies content on demand (kind 18 reads the first provider's). */
fun interface EntryProvider {
    fun content(): Any?
}

/** Maps a known (packed) size to a result. */
fun interface SizeResolver {
    fun resolve(packedSize: Long): Any?
}

/** A size that may be unspecified, and what to make of it once known (kind 19). */
class SizeTracker(@JvmField val size: State<SizeValue>, @JvmField val resolver: SizeResolver)

/** A packed geometry Size (two float bits; 0x7FC00000_7FC00000 is unspecified). */
class SizeValue(@JvmField val packed: Long) {
    companion object {
        /** True when either dimension is zero or less. */
        @JvmStatic
        fun isEmpty(packed: Long): Boolean =
            Float.fromBits((packed ushr 32).toInt()) <= 0f || Float.fromBits((packed and 0xffffffffL).toInt()) <= 0f
    }
}

/**
 * A focus target node that draws, lays out and describes its child unchanged; pendingRequest is a
 * focus request that has not run yet (kind 22 drops it and invalidates the node).
 */
class FocusableNode : Modifier.Node(), DrawModifierNode, LayoutModifierNode, SemanticsModifierNode {
    @JvmField var pendingRequest: Any? = null

    override fun ContentDrawScope.draw() {
        drawContent()
    }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }

    override fun SemanticsPropertyReceiver.applySemantics() = Unit
}

/** A node that reads one composition local (kind 24). */
class CompositionNode(@JvmField val local: CompositionLocal<*>) : Modifier.Node(), CompositionLocalConsumerModifierNode

object NodeLocals {
    /** The node's composition local at its place in the tree (the node must be attached). */
    @JvmStatic
    fun current(node: CompositionNode): Any? = node.currentValueOf(node.local)
}

/** A box's size in px, the density and the content's packed size (kind 25). */
class LayoutCalculator(@JvmField val width: Int, @JvmField val height: Int, @JvmField val density: Float, @JvmField val sizeState: State<PackedSize>)

object QualifierX {
    /**
     * The offset (packed x / y float bits) that centres content of the packed int size
     * (width << 32 | height, in px) in a box of width x height px; density is not needed for px.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun pack(width: Int, height: Int, density: Float, size: Long): Long {
        val x = (width - (size ushr 32).toInt()) / 2f
        val y = (height - (size and 0xffffffffL).toInt()) / 2f
        return (x.toBits().toLong() shl 32) or (y.toBits().toLong() and 0xffffffffL)
    }
}

/** A selection's start (text offset). */
class StartPoint(@JvmField val offset: Int)

/** A selection's end (text offset). */
class EndPoint(@JvmField val offset: Int)

/** A selection being made: its two ends as state; resolve gives the TextRange between them. */
class SelectionModel(@JvmField val startState: State<StartPoint?>, @JvmField val endState: State<EndPoint?>) {
    /** The range between the ends, as a boxed TextRange. */
    fun resolve(start: StartPoint, end: EndPoint): Any = TextRange(start.offset, end.offset)
}

class SelectionHolder(@JvmField val selection: SelectionModel)

/** A bulk operation's progress (OperationState.pendingTask while it runs): done of total, the current item. */
class Progress(@JvmField val done: Int, @JvmField val total: Int, @JvmField val current: String?)
