/*
 * A previous value and the value that replaced it, published together (ActionLambda kind 15).
 */
package unnamed;

public final class PairState {
    public final Object previous;
    public final Object current;

    public PairState(Object previous, Object current) {
        this.previous = previous;
        this.current = current;
    }
}
