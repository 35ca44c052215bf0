/*
 * One entry of a TransitionState: the target content (Function1) and the initial content
 * (Function3) it runs between.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class StateTransition {
    public final Function1 targetContent;
    public final Function3 initialContent;

    public StateTransition(Function1 targetContent, Function3 initialContent) {
        this.targetContent = targetContent;
        this.initialContent = initialContent;
    }
}
