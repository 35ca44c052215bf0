/*
 * Exposes the node held by a ValueOption as this RenderSpec's spec.
 */
package unnamed;

public final class VectorSpecAdapter extends RenderSpec {
    public final ValueOption source;

    public VectorSpecAdapter(ValueOption source) {
        this.source = source;
    }

    @Override
    public final SpecNode getSpec() {
        return this.source.node;
    }

    @Override
    public final void apply(SpecNode node) {
        EventBase event = (EventBase) node;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return this.source.node.hashCode();
    }
}
