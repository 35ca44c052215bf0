/*
 * The interceptor the body-progress plugin (s72) puts on the client's monitoring phase.
 */
package unnamed;

public final class r72 {
    public final s72 plugin;
    public final n52 client;
    public final Object continuation;

    public r72(s72 plugin, n52 client, Object continuation) {
        this.plugin = plugin;
        this.client = client;
        this.continuation = continuation;
    }
}
