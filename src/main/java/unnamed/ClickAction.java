/*
 * The click handler of the home buttons that only show a transition (HomeButtons: "Stopping…",
 * kind 0, and "Starting…", kind 1): the buttons are disabled while the service changes state, so a
 * click does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickAction implements Function0 {
    public final int kind;

    public ClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
