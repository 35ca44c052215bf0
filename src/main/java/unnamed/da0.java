/*
 * The default camera-initialization retry policy: retry after the default delay (uf4.e) every
 * time; the limit comes from the io5 timeout wrapped around it. b is the timeout it was made
 * with.
 */
package unnamed;

public final class da0 implements vf4 {
    public final long b;

    public da0(long timeoutMillis) {
        this.b = timeoutMillis;
    }

    @Override
    public uf4 a(ca0 state) {
        return uf4.e;
    }

    @Override
    public long b() {
        return b;
    }
}
