/*
 * Continuation that stores the value it is resumed with, sets the sign bit of label and re-enters
 * holder.request with itself; a suspension marker passes through unchanged, any other result is
 * wrapped in a ResultBox.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiHolder holder;

    public ResultContinuation2(ApiHolder holder, Continuation completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objT = this.holder.request(null, this);
        return objT == CoroutineSingletons.COROUTINE_SUSPENDED ? objT : ResultBox.box(objT);
    }
}
