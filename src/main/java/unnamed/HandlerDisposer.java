/*
 * A cancellation handler that disposes every handle in its array, in array order, when
 * cancellation is reported.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DisposableHandle;

public final class HandlerDisposer implements CancellationHandler {
    public final HandlerNode[] handles;

    public HandlerDisposer(HandlerNode[] handles) {
        this.handles = handles;
    }

    public final void disposeAll() {
        HandlerNode[] disposeHandlers = this.handles;
        // Stops at the first node whose handle is null: throwUninitialized is called, and throw
        // null raises NullPointerException if it returns. Handles later in the array are then
        // never disposed.
        for (HandlerNode handle : disposeHandlers) {
            DisposableHandle handleInstance = handle.handle;
            if (handleInstance != null) {
                handleInstance.dispose();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("handle");
                throw null;
            }
        }
    }

    @Override
    public final void onCancellation(Throwable cause) {
        disposeAll();
    }

    @Override
    public final String toString() {
        return "DisposeHandlersOnCancel[" + this.handles + "]";
    }
}
