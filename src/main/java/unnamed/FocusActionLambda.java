/*
 * The action TextStyles2.rememberClearAction remembers for a search page's top bar (the page's
 * TopAppBarScrollBehavior, RuleOverrideScreensKt's scrollToTop). Kind 0 brings the bar back to its
 * expanded, scrolled-to-top position (height and content offsets 0); kind 28 is the action used
 * where no bar moves (inspection mode) and does nothing.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FocusActionLambda implements Function0 {
    public final TopAppBarScrollBehavior behavior;
    public final int kind;

    public FocusActionLambda(TopAppBarScrollBehavior behavior, int kind) {
        this.behavior = behavior;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            TopAppBarState state = behavior.getState();
            state.setHeightOffset(0.0f);
            state.setContentOffset(0.0f);
        }
        return Unit.INSTANCE;
    }
}
