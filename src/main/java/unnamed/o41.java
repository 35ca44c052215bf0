/*
 * The interceptor a client hook puts on the client's first phase for its listener (kind 4).
 */
package unnamed;

public final class o41 {
    public final pv1 listener;
    public final Object continuation;
    public final int kind;

    public o41(pv1 listener, Object continuation, int kind) {
        this.listener = listener;
        this.continuation = continuation;
        this.kind = kind;
    }
}
