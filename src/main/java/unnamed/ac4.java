/*
 * The interceptor CaptureFactory puts on the "BeforeReceive" phase: it passes the response to
 * the listener (kind 0).
 */
package unnamed;

public final class ac4 {
    public final kotlin.jvm.functions.Function3 listener;
    public final Object continuation;
    public final int kind;

    public ac4(kotlin.jvm.functions.Function3 listener, Object continuation, int kind) {
        this.listener = listener;
        this.continuation = continuation;
        this.kind = kind;
    }
}
