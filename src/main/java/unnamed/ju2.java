/*
 * Completion handler of a camera settings update (BridgeCoroutine label 25): a failure goes to the
 * session's c; on success each listener that is a Runnable is run.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ju2 implements Function1<Throwable, Unit> {
    public final List listeners;
    public final u25 session;

    /** kind is the decompiled lambda's label; this class has only the one kind. */
    public ju2(int kind, List listeners, u25 session) {
        this.listeners = listeners;
        this.session = session;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (cause != null) {
            this.session.c(cause);
        } else {
            for (Object listener : this.listeners) {
                if (listener instanceof Runnable) {
                    ((Runnable) listener).run();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
