/*
 * Layout spec whose transitions() returns one TransitionBuilder, built in the constructor with a
 * single StateTransition, from initial to target content, stored under durationMillis.
 */
package unnamed;

public final class TransitionState extends LayoutSpec {
    public final TransitionBuilder builder;

    public TransitionState(ContentFunction initialContent, ComposableFunction targetContent, int durationMillis) {
        super(3);
        TransitionBuilder transitionSpec = new TransitionBuilder();
        transitionSpec.put(durationMillis, new StateTransition(targetContent, initialContent));
        builder = transitionSpec;
    }

    @Override
    public final TransitionBuilder transitions() {
        return builder;
    }
}
