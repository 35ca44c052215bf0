/*
 * A node's click action in ProxyComposables.ProxyNodeList: calls the list's callback with the
 * node's name. kind tells the two apart (0 = delay test, 1 = select); both do the same call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NodeCallback implements Function0 {
    public final Function1 callback;
    public final String name;
    public final int kind;

    public NodeCallback(Function1 callback, String name, int kind) {
        this.callback = callback;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.name);
        return Unit.INSTANCE;
    }
}
