/*
 * The change handler of SemanticsStates.ToggleSwitch's three-way choice (built there as
 * "ChangeListener(9, ...)"; ChangeListener is the layout-aware node interface, so this adapter has
 * its own name): the chosen option's index goes to onCheckedChange as the nullable setting it
 * stands for, 0 (not modified) null, 1 (enabled) true, 2 (disabled) false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleChoiceListener implements Function1 {
    public final int kind;
    public final Function1 onCheckedChange;

    public ToggleChoiceListener(int kind, Function1 onCheckedChange) {
        this.kind = kind;
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public final Object invoke(Object index) {
        int i = ((Number) index).intValue();
        this.onCheckedChange.invoke(i == 0 ? null : Boolean.valueOf(i == 1));
        return Unit.INSTANCE;
    }
}
