/*
 * Configures a ProviderNode whose handle always comes from the shared
 * RootShell.horizontalBiasCenter. createNode and updateNode both assign that same field. Every
 * instance therefore equals every other.
 */
package unnamed;
import androidx.compose.ui.BiasAlignment;

public final class ProviderNodeElement extends NodeElement {

    @Override
    public final Node createNode() {
        // The element holds no state of its own, so a new node's handle is the static center bias.
        BiasAlignment.Vertical state = RootShell.horizontalBiasCenter;
        ProviderNode node = new ProviderNode();
        node.handle = state;
        return node;
    }

    @Override
    public final void updateNode(Node node) {
        BiasAlignment.Vertical state = RootShell.horizontalBiasCenter;
        ProviderNode target = (ProviderNode) node;
        target.handle = state;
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
