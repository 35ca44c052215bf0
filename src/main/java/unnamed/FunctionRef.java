/*
 * A bound function reference used as a click handler (what the compiler makes for
 * `controller::dismissUpdate`): a kotlin FunctionReferenceImpl carrying the receiver, owner, name
 * and signature, which is also the Function0 the button calls. Kind 5 (the About update notes'
 * dismiss button, ContentLambda) calls UpdateController.dismissUpdate() on the receiver; kind 0 (the
 * About page's check-for-updates row, AboutUpdateSection) calls UpdateController.checkForUpdates().
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FunctionRef extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 5) {
            ((UpdateController) this.receiver).dismissUpdate();
        } else if (this.kind == 0) {
            ((UpdateController) this.receiver).checkForUpdates();
        }
        return Unit.INSTANCE;
    }
}
