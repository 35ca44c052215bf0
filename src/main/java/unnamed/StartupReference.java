/*
 * A bound one-argument function reference (what the compiler makes for
 * `controller::setCheckOnStartup`): the About page's check-on-startup toggle callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StartupReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public StartupReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ((UpdateController) this.receiver).setCheckOnStartup(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
    }
}
