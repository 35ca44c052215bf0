/*
 * Hands the outcome of a pending result (sv2) to its callbacks (aw1) once it is done: onSuccess
 * with the value, or onFailure with the cause. Kind 0 is the only kind.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class cw1 implements Runnable {
    public final int kind;
    public final sv2 future;
    public final aw1 callback;

    public cw1(int kind, sv2 future, aw1 callback) {
        this.kind = kind;
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = future.get();
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause() != null ? e.getCause() : e);
            return;
        } catch (InterruptedException | RuntimeException e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}
