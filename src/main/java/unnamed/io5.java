/*
 * A camera-initialization retry policy with a time limit: while the time spent (ca0.b) is below
 * the timeout b (a timeout of 0 or less means no limit) it asks the wrapped policy, after that it
 * stops (uf4.d).
 */
package unnamed;

public final class io5 implements vf4 {
    public final long b;
    public final vf4 c;

    public io5(long timeoutMillis, vf4 delegate) {
        this.b = timeoutMillis;
        this.c = delegate;
    }

    @Override
    public uf4 a(ca0 state) {
        if (b > 0 && state.b >= b) {
            return uf4.d;
        }
        return c.a(state);
    }

    @Override
    public long b() {
        return b;
    }
}
