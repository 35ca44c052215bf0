/*
 * The interceptor CaptureFactory puts on the "ObservableContent" phase: it passes the content to
 * the listener (kind 0).
 */
package unnamed;

public final class z5 {
    public final kotlin.jvm.functions.Function3 listener;
    public final Object continuation;
    public final int kind;

    public z5(kotlin.jvm.functions.Function3 listener, Object continuation, int kind) {
        this.listener = listener;
        this.continuation = continuation;
        this.kind = kind;
    }
}
