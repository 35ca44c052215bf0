/*
 * Configures a VerticalAlignNode whose alignment always comes from the shared
 * RootShell.horizontalBiasCenter. create and update both assign that same field. Every
 * instance therefore equals every other.
 */
package unnamed;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.layout.VerticalAlignNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

public final class ProviderNodeElement extends ModifierNodeElement {

    @Override
    public final Modifier.Node create() {
        // The element holds no state of its own, so a new node's handle is the static center bias.
        BiasAlignment.Vertical state = RootShell.horizontalBiasCenter;
        VerticalAlignNode node = new VerticalAlignNode(state);
        node.setVertical(state);
        return node;
    }

    @Override
    public final void update(Modifier.Node node) {
        BiasAlignment.Vertical state = RootShell.horizontalBiasCenter;
        VerticalAlignNode target = (VerticalAlignNode) node;
        target.setVertical(state);
    }

    @Override
    public final int hashCode() {
        // Float.hashCode(0.0f) is 0, so every instance has hash 0, which matches equals treating
        // all instances alike.
        return Float.hashCode(0.0f);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        ProviderNodeElement typed = other instanceof ProviderNodeElement ? (ProviderNodeElement) other : null;
        if (typed == null) {
            return false;
        }
        // Both sides read the same static field, so any non-null ProviderNodeElement compares
        // equal.
        BiasAlignment.Vertical left = RootShell.horizontalBiasCenter;
        BiasAlignment.Vertical right = RootShell.horizontalBiasCenter;
        return left.equals(right);
    }
}
