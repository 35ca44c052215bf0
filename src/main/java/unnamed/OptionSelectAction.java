/*
 * A choice of the proxy settings menu's mode (kind 0) or TUN stack (kind 1) section: when the
 * entry at position is not already the selected one, calls onSelect with the config key it
 * changes ("mode" or "stack", PATCH /configs) and the option's key (e.g. "global", "gvisor").
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptionSelectAction implements Function0 {
    public final int selectedIndex;
    public final int position;
    public final Function2 onSelect;
    public final String key;
    public final int kind;

    public OptionSelectAction(int selectedIndex, int position, Function2 onSelect, String key, int kind) {
        this.selectedIndex = selectedIndex;
        this.position = position;
        this.onSelect = onSelect;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.selectedIndex != this.position) {
            this.onSelect.invoke(this.kind == 0 ? "mode" : "stack", this.key);
        }
        return Unit.INSTANCE;
    }
}
