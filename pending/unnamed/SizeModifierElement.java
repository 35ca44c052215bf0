/*
 * A modifier element that creates and updates a ResolvedTextStyle node from a size constraint and
 * two ints. A changed update re-resolves the style against the host settings and invalidates the
 * node.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

final class SizeModifierElement extends NodeElement {
    public final SizeConstraint modifier;
    public final int horizontal;
    public final int vertical;

    public SizeModifierElement(SizeConstraint name, int a, int b) {
        super();

        modifier=name;
        horizontal=a;
        vertical=b;
    }

    @Override
    public final Node createNode() {
        ResolvedTextStyle node = new ResolvedTextStyle();
        node.modifier = modifier;
        node.length=horizontal;
        node.span=vertical;
        // A new node starts with both cached values at -1. updateNode never resets them.
        node.cachedMax=-1;
        node.cachedMin=-1;

        return node;
    }

    @Override
    public final void updateNode(Node element) {
        final ResolvedTextStyle node = (ResolvedTextStyle) element;
        boolean a= Intrinsics.areEqual(node.modifier, modifier);

        // Returns early when the constraint and both ints are unchanged, so equal updates skip
        // re-resolving and invalidation.
        if (!(!a || node.length!=horizontal || node.span!=vertical)) {
            return;
        }
        node.modifier = modifier;
        node.length=horizontal;
        node.span=vertical;
        // The style is re-resolved only after the new fields are stored, and the node is marked
        // dirty before it is invalidated.
        node.resolvedStyle = NodeUtils.resolveStyle(modifier, ModifierUtils.requireHost(node).settings);
        node.dirty = true;
        NodeUtils.invalidate(node);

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
