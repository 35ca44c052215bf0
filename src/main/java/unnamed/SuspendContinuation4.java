/*
 * Continuation for animateFloat. invokeSuspend records the resumed result, sets the high bit of
 * resultState, then calls animateFloat again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
   public FloatAnimatable owner;
   public Object result;
   public int resultState;

   public SuspendContinuation4(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultState |= Integer.MIN_VALUE;
      return FloatAnimationKt.animateFloat(null, 0.0F, null, 0.0F, null, this);
   }
}
