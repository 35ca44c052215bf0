/*
 * One awaited job's registration in an await-all wait (kotlinx.coroutines keeps its own node class,
 * AwaitAll.AwaitAllNode, private to the library): handle is what the job's invokeOnCompletion
 * returned. It stays null until the node is registered; HandlerDisposer disposes it when the wait
 * is cancelled.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class HandlerNode {
    public DisposableHandle handle;
}
