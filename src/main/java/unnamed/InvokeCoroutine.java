/*
 * Runs a two-argument suspend block once as a coroutine, passing it the receiver and this object
 * as its continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Intrinsics;

public final class InvokeCoroutine extends ContinuationImpl {
    public final Continuation receiver;
    public int label;
    public final Function2 block;

    public InvokeCoroutine(Continuation completion, CoroutineContext context, Function2 block, Continuation receiver) {
        super(completion, context);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Label 0 starts the block, label 1 returns the result of a resume after the block
        // suspended, and any later resume fails.
        int i = this.label;
        if (i == 0) {
            this.label = 1;
            ResultKt.throwOnFailure($result);
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(this.block, 2);
            return this.block.invoke(this.receiver, this);
        } else if (i == 1) {
            this.label = 2;
            ResultKt.throwOnFailure($result);
            return $result;
        } else {
            Intrinsics.throwIllegalState("This coroutine had already completed");
            return null;
        }
    }
}
