/*
 * A page callback the navigation graph builds over the NavigationState (ScaffoldSlotComposable's
 * handlers; CallbackInvoker there points here). Every kind built so far closes the page: pop()
 * removes the top page of the back stack. The kind tells the call sites apart.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackLambda implements Function0 {
    public final NavigationState navigation;
    public final int kind;

    public CallbackLambda(NavigationState navigation, int kind) {
        this.navigation = navigation;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.navigation.pop();
        return Unit.INSTANCE;
    }
}
