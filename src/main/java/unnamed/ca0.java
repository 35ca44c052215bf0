/*
 * The execution state a camera-initialization retry policy (vf4) decides on: a is the number of
 * attempts so far, b the time spent in milliseconds, c the failure of the last attempt (a
 * Throwable, or null).
 */
package unnamed;

public final class ca0 {
    public final int a;
    public final long b;
    public final Object c;

    public ca0(int attempts, long executedMillis, Object cause) {
        this.a = attempts;
        this.b = executedMillis;
        this.c = cause;
    }
}
