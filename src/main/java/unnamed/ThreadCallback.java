/*
 * The shutdown action for one resource of the camera thread scheduler, picked by kind: 23 quits
 * the HandlerThread it holds (safely: queued messages run first).
 */
package unnamed;

import android.os.HandlerThread;

public final class ThreadCallback implements Runnable {
    public final int kind;
    public final Object target;

    public ThreadCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 23) {
            ((HandlerThread) target).quitSafely();
        }
    }
}
