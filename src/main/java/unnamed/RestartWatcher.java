/*
 * One of the three restart watchers BridgeCoroutine label 11 launches (which = 1, 2 or 3).
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RestartWatcher implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final WatcherGroup restarter;
    public final int which;

    public RestartWatcher(WatcherGroup restarter, Continuation completion, int which) {
        this.restarter = restarter;
        this.which = which;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return this.restarter.watch(this.which, completion);
    }
}
