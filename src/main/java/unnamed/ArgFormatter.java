/*
 * Formats one core argument for the "Starting as root" log line (RootShell.startAsRoot): the value
 * that follows "-secret" is written as "***", every other argument as it is. maskNext carries
 * "the previous argument was -secret" from one call to the next, as joinToString calls it in order.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class ArgFormatter implements Function1 {
    private final Ref.BooleanRef maskNext;
    public final int kind;

    public ArgFormatter(Ref.BooleanRef maskNext, int kind) {
        this.maskNext = maskNext;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        String text = String.valueOf(arg);
        if (maskNext.element) {
            maskNext.element = false;
            return "***";
        }
        if (text.equals("-secret")) {
            maskNext.element = true;
        }
        return text;
    }
}
