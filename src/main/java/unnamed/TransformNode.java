/*
 * Node whose transform ignores its argument and returns the node itself.
 */
package unnamed;


import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
public final class TransformNode extends Modifier.Node implements Transformer {
    public State stateHolder;
    public boolean dirty;

    @Override
    public final Object transform(Object state) {
        return this;
    }
}
