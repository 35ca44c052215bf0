/*
 * Modifier element that creates a CallbackNode holding value. On update it swaps the callback on
 * the existing node in place rather than building a new node.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.ModifierNodeElement;

final class NodeElement extends ModifierNodeElement {
    public final Function1 value;

    public NodeElement(Function1 composableFunction) {
        this.value = composableFunction;
    }

    @Override
    public final Modifier.Node create() {
        CallbackNode callbackNode = new CallbackNode();
        callbackNode.callback = this.value;
        return callbackNode;
    }

    @Override
    public final void update(Modifier.Node node) {
        ((CallbackNode) node).callback = this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Elements are equal only when they hold the very same function instance. Equal elements
        // therefore share a hashCode, so an element with a new instance counts as changed.
        return (obj instanceof NodeElement) && this.value == ((NodeElement) obj).value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
