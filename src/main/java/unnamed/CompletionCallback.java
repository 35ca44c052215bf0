/*
 * Receives the outcome of a finished job; BridgeCoroutine label 5 passes null (no error).
 */
package unnamed;

public interface CompletionCallback {
    void onComplete(Object error);
}
