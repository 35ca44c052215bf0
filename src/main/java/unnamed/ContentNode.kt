/*
 * The node ContentNodeFactory makes (the size-change callback node): after each remeasure it calls
 * content with the new size (a boxed IntSize) when that differs from tag, the packed size it last
 * reported. The factory sets tag to IntSize(Int.MIN_VALUE, Int.MIN_VALUE) on create and update, so
 * the first measure after either always reports.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.MeasuredSizeAwareModifierNode
import androidx.compose.ui.unit.IntSize

class ContentNode : Modifier.Node(), MeasuredSizeAwareModifierNode {
    @JvmField
    var content: Function1<IntSize, Unit>? = null

    @JvmField
    var tag: Long = 0L

    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun onRemeasured(size: IntSize) {
        if (tag != size.packedValue) {
            content?.invoke(size)
            tag = size.packedValue
        }
    }
}
