/*
 * Describes a node by a Function2: create wraps it in a new LambdaNode, and update writes it into an
 * existing LambdaNode's block.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class ComposableNodeType extends ModifierNodeElement {

    public final Function2 value;

    public ComposableNodeType(Function2 func) {
        this.value = func;
    }

    @Override
    public final Modifier.Node create() {
        return new LambdaNode(this.value);
    }

    @Override
    public final void update(Modifier.Node node) {
        ((LambdaNode)node).block = this.value;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ComposableNodeType)) {
            return false;
        } else {
            Function2 function2 = ((ComposableNodeType)object).value;
            // Functions are compared by identity, so two distinct but equivalent mv1 instances are
            // unequal.
            return this.value == function2;
        }
    }

    @Override
    public final int hashCode() {
        Function2 function2 = this.value;
        // A null value hashes to 0.
        return function2 != null ? function2.hashCode() : 0;
    }
}
