/*
 * Listener interface whose onFrame and onUpdate defaults do nothing.
 * It is Compose's LayoutAwareModifierNode (onFrame = onRemeasured with a packed IntSize, onUpdate =
 * onPlaced with the node's coordinates) over the real supertypes.
 */
package unnamed;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.MeasuredSizeAwareModifierNode;

public interface ChangeListener extends MeasuredSizeAwareModifierNode, DelegatableNode {

    // The real onRemeasured of MeasuredSizeAwareModifierNode takes a value-class IntSize (JVM name
    // onRemeasured-ozmzZPI), which Java cannot override; this default stands beside it.
    default void onFrame(long l) {
    }

    default void onUpdate(LayerTransform transform) {
    }
}
