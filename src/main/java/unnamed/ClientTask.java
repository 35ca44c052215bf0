/*
 * The client task that BridgeCoroutine label 10 launches: it first cancels the task it replaces
 * and waits for it to finish, so two tasks of one ClientTaskSet never run at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class ClientTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Job previous;
    public final ClientTaskSet taskSet;

    /** completion and label are the decompiled lambda's; the block gets its own when launched. */
    public ClientTask(Job previous, ClientTaskSet taskSet, Continuation completion, int label) {
        this.previous = previous;
        this.taskSet = taskSet;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        if (this.previous == null) {
            return Unit.INSTANCE;
        }
        return JobKt.cancelAndJoin(this.previous, completion);
    }
}
