/*
 * Completes a pending result once (a future's completer): a sets the value, c sets the failure.
 * Only the first completion counts; later calls return false. The camera presence source's
 * refresh (BridgeCoroutine case 17) completes one with the refreshed camera list.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class x40 {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public x40() {
    }

    public boolean a(Object value) {
        return future.complete(value);
    }

    public boolean c(Throwable error) {
        return future.completeExceptionally(error);
    }
}
