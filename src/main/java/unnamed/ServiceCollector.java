/*
 * The coroutine body of the first child (kind 0) that SuspendActionBlock case 2 launches UNDISPATCHED with the service scope and a ServiceState. Nothing in the app creates that case (its caller is not in
 * the code), and this body's own code is not in the code either, so what it did is not known: it
 * keeps what it was built with and fails if it is ever run.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ServiceCollector implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final CoroutineScope serviceScope;
    public final ServiceState target;
    public final int kind;

    public ServiceCollector(CoroutineScope serviceScope, ServiceState target, Continuation continuation, int kind) {
        this.serviceScope = serviceScope;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        throw new UnsupportedOperationException("ServiceCollector kind " + kind + " has no known body");
    }
}
