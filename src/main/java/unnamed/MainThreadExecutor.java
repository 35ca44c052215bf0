/*
 * The one HandlerExecutor for the main looper, created on first use.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ScheduledExecutorService;

public final class MainThreadExecutor {
    private static volatile ScheduledExecutorService instance;

    private MainThreadExecutor() {
    }

    public static ScheduledExecutorService get() {
        if (instance == null) {
            synchronized (MainThreadExecutor.class) {
                if (instance == null) {
                    instance = new HandlerExecutor(new Handler(Looper.getMainLooper()));
                }
            }
        }
        return instance;
    }
}
