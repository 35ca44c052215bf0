/*
 * The owner a CoroutineContinuation re-enters on resumption: resume(arg, continuation) is its
 * suspending method, taking the continuation as its last parameter.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendOwner {
    Object resume(Object arg, Continuation continuation);
}
