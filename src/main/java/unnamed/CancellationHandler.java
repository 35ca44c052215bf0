/*
 * Told once when the wait it is registered with is cancelled, with the cause (the shape of
 * kotlinx.coroutines' CancelHandler, which the library keeps internal). HandlerDisposer is one.
 */
package unnamed;

public interface CancellationHandler {
    void onCancellation(Throwable cause);
}
