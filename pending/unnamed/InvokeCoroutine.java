/*
 * Runs a two-argument suspend block once as a coroutine, passing it the receiver and this object
 * as its continuation.
 */
package unnamed;

public final class InvokeCoroutine extends BaseContinuation {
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
            BackgroundModifiers.checkFunctionArity(2, this.block);
            return this.block.invoke(this.receiver, this);
        } else if (i == 1) {
            this.label = 2;
            ResultKt.throwOnFailure($result);
            return $result;
        } else {
            Failures.illegalState("This coroutine had already completed");
            return null;
        }
    }
}
