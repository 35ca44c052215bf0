/*
 * A modifier element that creates and updates a ResolvedTextStyle node from a text style and two
 * ints, the minimum and maximum line counts. A changed update re-resolves the style against the
 * layout direction and invalidates the node's measurement.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutModifierNodeKt;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

final class SizeModifierElement extends ModifierNodeElement {
    public final TextStyle modifier;
    public final int horizontal;
    public final int vertical;

    public SizeModifierElement(TextStyle name, int a, int b) {
        super();

        modifier=name;
        horizontal=a;
        vertical=b;
    }

    @Override
    public final Modifier.Node create() {
        ResolvedTextStyle node = new ResolvedTextStyle();
        node.styleSource = modifier;
        node.minWidthSpec=horizontal;
        node.maxWidthSpec=vertical;
        // A new node starts with both cached values at -1. update never resets them.
        node.resolvedMax=-1;
        node.resolvedMin=-1;

        return node;
    }

    @Override
    public final void update(Modifier.Node element) {
        final ResolvedTextStyle node = (ResolvedTextStyle) element;
        boolean a= Intrinsics.areEqual(node.styleSource, modifier);

        // Returns early when the constraint and both ints are unchanged, so equal updates skip
        // re-resolving and invalidation.
        if (!(!a || node.minWidthSpec!=horizontal || node.maxWidthSpec!=vertical)) {
            return;
        }
        node.styleSource = modifier;
        node.minWidthSpec=horizontal;
        node.maxWidthSpec=vertical;
        // The style is re-resolved only after the new fields are stored, and the node is marked
        // dirty before it is invalidated.
        node.resolvedStyle = TextStyleKt.resolveDefaults(modifier, DelegatableNodeKt.requireLayoutDirection(node));
        node.dirty = true;
        LayoutModifierNodeKt.invalidateMeasurement(node);

        return;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if(!(obj instanceof SizeModifierElement)) {
            return false;
        }
        final SizeModifierElement element = (SizeModifierElement) obj;
        if (!Intrinsics.areEqual(modifier, element.modifier)
        ) {
            return false;
        }
        if (horizontal != element.horizontal) {
            return false;
        }
        return vertical == element.vertical;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns its argument, so the hash is (m*31 + h)*31 + v. For example,
        // m=1, h=2, v=3 gives 1054.
        return Integer.hashCode(modifier.hashCode()*31+horizontal)*31+vertical;
    }

}
