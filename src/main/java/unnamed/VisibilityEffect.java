/*
 * The LaunchedEffect block of RuleOverrideScreensKt.SaveTemplateDialog, keyed on visible: each time
 * the dialog opens, the name field starts empty again.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class VisibilityEffect implements Function2 {
    public final boolean visible;
    public final Object nameState;
    public final Continuation completion;
    public final int kind;

    public VisibilityEffect(boolean visible, Object nameState, Continuation completion, int kind) {
        this.visible = visible;
        this.nameState = nameState;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (visible) {
            ((MutableState) nameState).setValue("");
        }
        return Unit.INSTANCE;
    }
}
