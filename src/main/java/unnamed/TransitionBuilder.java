/*
 * A transition from the current segment target with a transition spec value (ActionLambda's
 * no-argument kind 2).
 */
package unnamed;

public final class TransitionBuilder {
    public final Object target;
    public final Object spec;

    public TransitionBuilder(Object target, Object spec) {
        this.target = target;
        this.spec = spec;
    }
}
