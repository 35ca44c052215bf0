/*
 * The LaunchedEffect block of RuleOverrideScreensKt.TemplatePickerDialog, keyed on visible: each
 * time the dialog opens, the chosen template is cleared and the templates marked for removal (a
 * map by id) are forgotten, so the picker never shows the previous pick.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ExtensionsKt;

public final class SelectionResetEffect implements Function2 {
    public final int kind;
    public final Continuation completion;
    public final Object chosen;
    public final Object checkedSet;
    public final boolean visible;

    public SelectionResetEffect(int kind, Continuation completion, Object chosen, Object checkedSet, boolean visible) {
        this.kind = kind;
        this.completion = completion;
        this.chosen = chosen;
        this.checkedSet = checkedSet;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (visible) {
            ((MutableState) chosen).setValue(null);
            ((MutableState) checkedSet).setValue(ExtensionsKt.persistentMapOf());
        }
        return Unit.INSTANCE;
    }
}
