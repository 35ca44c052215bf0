/*
 * Executors of the camera pipeline: a is the direct executor, which runs each task at once on
 * the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class y71 {
    private static final Executor DIRECT = Runnable::run;

    private y71() {
    }

    public static Executor a() {
        return DIRECT;
    }
}
