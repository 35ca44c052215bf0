/*
 * A one-argument callable whose work is chosen by kind. Kind 16 is RootShell.startAsRoot's
 * argument transform: each core argument is single-quoted for the su command line
 * (RootShell.shellQuote), so spaces or shell characters in it stay one argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Action implements Function1 {
    public final int kind;

    public Action(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 16:
                return RootShell.shellQuote(String.valueOf(arg));
            default:
                throw new IllegalStateException("Action kind " + kind + " has no case");
        }
    }
}
