/*
 * Node whose transform ignores its argument and returns the node itself.
 */
package unnamed;

public final class TransformNode extends Node implements Transformer {
    public StateHolder stateHolder;
    public boolean dirty;

    @Override
    public final Object transform(Object state) {
        return this;
    }
}
