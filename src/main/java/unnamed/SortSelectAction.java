/*
 * A sort choice of the proxy settings menu (0 default, 1 name, 2 delay): keeps the current
 * direction and calls onSortChange(position * 2, + 1 when reversed) unless it is already chosen.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SortSelectAction implements Function0 {
    public final int sortIndex;
    public final int position;
    public final Function1 onSortChange;
    public final boolean reversed;

    public SortSelectAction(int sortIndex, int position, Function1 onSortChange, boolean reversed) {
        this.sortIndex = sortIndex;
        this.position = position;
        this.onSortChange = onSortChange;
        this.reversed = reversed;
    }

    @Override
    public final Object invoke() {
        if (this.sortIndex != this.position) {
            this.onSortChange.invoke(this.position * 2 + (this.reversed ? 1 : 0));
        }
        return Unit.INSTANCE;
    }
}
