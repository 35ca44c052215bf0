/*
 * Two entries of the proxy settings menu:
 * - a layout choice (horizontalLayout, position, onLayoutChange): position 0 is the horizontal
 *   layout, 1 the vertical one; choosing the other one than the current calls
 *   onLayoutChange(position == 0);
 * - the sort "reverse" switch (onSortChange, sortIndex, reversed): calls onSortChange with the same
 *   sort and the other direction (sort mode = index * 2, + 1 when reversed).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MenuChoiceAction implements Function0 {
    public final boolean reverseSwitch;
    public final boolean flag;
    public final int index;
    public final Function1 callback;

    public MenuChoiceAction(boolean horizontalLayout, int position, Function1 onLayoutChange) {
        this.reverseSwitch = false;
        this.flag = horizontalLayout;
        this.index = position;
        this.callback = onLayoutChange;
    }

    public MenuChoiceAction(Function1 onSortChange, int sortIndex, boolean reversed) {
        this.reverseSwitch = true;
        this.flag = reversed;
        this.index = sortIndex;
        this.callback = onSortChange;
    }

    @Override
    public final Object invoke() {
        if (this.reverseSwitch) {
            this.callback.invoke(this.index * 2 + (this.flag ? 0 : 1));
        } else {
            boolean horizontal = this.index == 0;
            if (horizontal != this.flag) {
                this.callback.invoke(horizontal);
            }
        }
        return Unit.INSTANCE;
    }
}
