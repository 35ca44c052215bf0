/*
 * Layout spec whose transitions() returns one TransitionBuilder, built in the constructor with a
 * single StateTransition, from initial to target content, stored under durationMillis.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TransitionState extends LayoutSpec {
    public final MutableIntObjectMap builder;

    public TransitionState(Function3 initialContent, Function1 targetContent, int durationMillis) {
        super(3);
        MutableIntObjectMap transitionSpec = new MutableIntObjectMap();
        transitionSpec.put(durationMillis, new StateTransition(targetContent, initialContent));
        builder = transitionSpec;
    }

    @Override
    public final MutableIntObjectMap transitions() {
        return builder;
    }
}
