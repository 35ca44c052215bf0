/*
 * The two node tests SemanticsStates.buildTraversalOrder hands to Compose's
 * subtreeSortedByGeometryGrouping: kind 7 (the first) holds a node that the table of current
 * semantics nodes has under its id, kind 8 (the second) a node that SemanticsStates.isNonFocusable
 * passes with the given resources.
 */
package unnamed;

import android.content.res.Resources;
import androidx.collection.IntObjectMap;
import androidx.compose.ui.semantics.SemanticsNode;
import kotlin.jvm.functions.Function1;

public final class Selector implements Function1 {
    public final int kind;
    public final Object captured;

    public Selector(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object node) {
        SemanticsNode semanticsNode = (SemanticsNode) node;
        if (this.kind == 7) {
            return ((IntObjectMap) this.captured).contains(semanticsNode.getId());
        }
        return SemanticsStates.isNonFocusable(semanticsNode, (Resources) this.captured);
    }
}
