/*
 * A retry decision of a camera-initialization retry policy (vf4): b says whether to retry, a is
 * the delay before the retry in milliseconds, and c says whether to give up without reporting a
 * failure. d stops (no retry), e retries after the default delay, f finishes quietly.
 */
package unnamed;

public final class uf4 {
    public static final uf4 d = new uf4(false, 0L, false);
    public static final uf4 e = new uf4(true, 500L, false);
    public static final uf4 f = new uf4(false, 0L, true);

    public final boolean b;
    public final long a;
    public final boolean c;

    public uf4(boolean retry, long delayMillis, boolean completeWithoutFailure) {
        this.b = retry;
        this.a = delayMillis;
        this.c = completeWithoutFailure;
    }
}
